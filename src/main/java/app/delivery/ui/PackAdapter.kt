/*
 * Binds paged pack entries to rows showing the title, details, unit count, store retail price and
 * image, plus a check icon that follows soldBy. Each holder carries the selection listener and
 * fragment manager so the click listeners created per row can reach them. A tap on the check goes
 * to PackSoldByClickListener. storeId and enableSugestPrice are read only while a row is bound, so
 * changing them affects rows bound afterwards.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.loadFromUrl
import com.calsalia.cocacolaswarm.carrier.databinding.ListItemPackBinding
import com.calsalia.cocacolaswarm.carrier.db.PackPaged
import com.wabi.carrier.R

/**
 * Paged list of the store's packs. Each row toggles the pack's availability; store
 * administrators can also open the pack's price details.
 */
class PackAdapter(
    private val fragmentManager: FragmentManager,
    private val listener: PackSelectionListener
) : PagingDataAdapter<PackPaged, PackAdapter.PackViewHolder>(PackDiffCallback) {

    var storeId: String? = null
    var enableSugestPrice: Boolean = false

    interface PackSelectionListener {
        fun onPackSelected(enable: Boolean, packId: String, sku: String)
    }

    class PackViewHolder(
        val binding: ListItemPackBinding,
        val listener: PackSelectionListener,
        val fragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val binding = DataBindingUtil.inflate<ListItemPackBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_pack, parent, false
        )
        return PackViewHolder(binding, listener, fragmentManager)
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; the row then keeps
        // whatever content and listeners it had before.
        val pack = getItem(position)?.pack ?: return
        holder.binding.run {
            txtTitle.text = pack.subtitle
            txtQuantity.text = pack.details
            txtUnit.text = root.context.getString(R.string.pack_quantity_format, pack.units)
            txtPrice.text = pack.priceForStore?.retailValue?.text
            imgPack.loadFromUrl(pack.product.image, R.drawable.item_placeholder)
            // soldBy is nullable, and null is shown as unchecked, the same as false.
            imgCheck.setImageResource(if (pack.soldBy == true) R.drawable.ic_check_on else R.drawable.ic_check_off)
            imgCheck.setOnClickListener(PackSoldByClickListener(holder, pack))
            // Price details open only for store administrators, once the store is known.
            val storeId = storeId
            val details = if (enableSugestPrice && storeId != null) {
                ProductDetailsClickListener(holder, pack, storeId)
            } else {
                null
            }
            imgArrow.isVisible = details != null
            // When details is null, passing it clears any listener a recycled row still held from
            // an earlier bind.
            imgArrow.setOnClickListener(details)
            txtPrice.setOnClickListener(details)
        }
    }
}
