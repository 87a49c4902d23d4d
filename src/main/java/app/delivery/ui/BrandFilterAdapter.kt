/*
 * Shows paged brands as rows, each with a name, an image and a selection mark, and a medium-weight
 * title when the brand is selected. Selection is held in selectedIds and set from outside through
 * setSelectedBrands. onBindViewHolder reads it each time a row is bound. Tapping a row hands the
 * brand, this adapter and the holder to a BrandClickListener.
 */
package app.delivery.ui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.loadFromUrl
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged

class BrandFilterAdapter(val listener: BrandFilterListener) :
    PagingDataAdapter<BrandPaged, BrandFilterAdapter.BrandFilterViewHolder>(BrandDiffCallback) {

    /**
     * Ids of the brands drawn as selected; null or empty means none is selected. Change it through
     * setSelectedBrands so that every row is rebound.
     */
    var selectedIds: List<String>? = null

    // Marks the given ids as selected and rebinds the rows on screen.
    fun setSelectedBrands(ids: List<String>?) {
        selectedIds = ids
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandFilterViewHolder, position: Int) {
        // Null items, such as placeholders still loading, are shown as blank rows that do nothing
        // when tapped.
        val brand : BrandPaged = getItem(position) ?: run {
            holder.title.text = null
            holder.image.setImageDrawable(null)
            holder.selectedIcon.setImageResource(R.drawable.bkg_989fb3_circle)
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.title.text = brand.brand.name
        holder.image.loadFromUrl(brand.brand.image, null, true)
        // A null list counts as not selected. For example, with selectedIds = ["a"], brand "b"
        // gets the plain circle and the regular font.
        val isSelected = selectedIds?.contains(brand.brand.id) == true
        holder.selectedIcon.setImageResource(
            if (isSelected) R.drawable.icn_check_on else R.drawable.bkg_989fb3_circle
        )
        // Fall back to the system fonts when the bundled ones cannot be loaded.
        val typeface = try {
            ResourcesCompat.getFont(
                holder.itemView.context,
                if (isSelected) R.font.rubik_medium else R.font.rubik
            )
        }catch (e : Exception){
            Typeface.create(if (isSelected) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
        }
        // getFont can return null, and then the title's typeface is left as it was.
        typeface?.apply {
            holder.title.typeface = this
        }
        // A new listener is set on every bind, so a recycled row acts on the brand it now shows.
        holder.itemView.setOnClickListener(BrandClickListener(brand, this, holder))
    }
    /**
     * Looks up the three views once per row; the ids must exist in list_item_pack_filters.
     */
    class BrandFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)
        val title: TextView = itemView.findViewById(R.id.txt)
        val selectedIcon: ImageView = itemView.findViewById(R.id.img_selected)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandFilterViewHolder {
        return BrandFilterViewHolder(parent.inflate(R.layout.list_item_pack_filters))
    }
    interface BrandFilterListener {
        fun onBrandSelected(brand: String)
    }
}
