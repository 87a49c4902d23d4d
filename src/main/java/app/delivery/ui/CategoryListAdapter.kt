/*
 * Paged RecyclerView adapter showing categories as rows with a logo, a name and a selection
 * marker. Selection is kept outside the paged data as a list of ids set through
 * setSelectedCategories, which rebinds every row. onBindViewHolder checks each category id against
 * that list to pick the check icon and a medium or regular font. Taps go through
 * CategoryItemClickListener, which is attached anew on each bind.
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
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged

class CategoryListAdapter(val listener: OnCategorySelectedListener
) : PagingDataAdapter<CategoryPaged, RecyclerView.ViewHolder>(
    CategoryDiffCallback
) {
    interface OnCategorySelectedListener {
        fun onCategorySelected(categoryId: String)
    }

    /**
     * Looks up the row's three views once per inflated row, so binding does not search the view
     * tree again.
     */
    class CategoryListListener(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)
        val title: TextView = itemView.findViewById(R.id.txt)
        val selectedIcon: ImageView = itemView.findViewById(R.id.img_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryListListener(parent.inflate(R.layout.list_item_pack_filters))
    }

    /**
     * Both null and an empty list mean no row shows as selected.
     */
    var selectedCategoryIds: List<String>? = null

    // Marks the given ids as selected and rebinds the rows on screen.
    fun setSelectedCategories(ids: List<String>?) {
        selectedCategoryIds = ids
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = viewHolder as CategoryListListener
        // getItem returns null for placeholders that paging has not loaded yet, and such rows are
        // left unchanged.
        getItem(position)?.let { category ->
            val selectedCategoryIds = selectedCategoryIds
            viewHolder.run {
                title.text = category.category.name
                image.loadFromUrl(category.category.logo)
                val isSelected = selectedCategoryIds?.contains(category.category.id) == true
                selectedIcon.setImageResource(
                    if (isSelected) {
                        R.drawable.icn_check_on
                    } else {
                        R.drawable.bkg_989fb3_circle
                    }
                )
                // If loading the bundled Rubik font throws, a system sans-serif family of the same
                // weight is used. A null typeface leaves the previous one in place.
                val typeface: Typeface? = try {
                    ResourcesCompat.getFont(
                        viewHolder.itemView.context,
                        if (isSelected) R.font.rubik_medium else R.font.rubik
                    )
                } catch (e: Exception) {
                    Typeface.create(if (isSelected) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
                }
                typeface?.let {
                    title.typeface = it
                }

                // Replaced on each bind so the listener refers to the category this recycled row
                // now shows.
                itemView.setOnClickListener(
                    CategoryItemClickListener(
                        category,
                        this@CategoryListAdapter,
                        viewHolder
                    )
                )
            }

        }
    }
}
