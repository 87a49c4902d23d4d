/*
 * Shows delivery items in a RecyclerView, one row per item, with a product image, a label and a
 * unit count. The list is diffed by DeliveryDiffCallback. Each row is inflated from the given
 * layout and wrapped in a DeliveryViewHolder, which is bound from the item at its position.
 */
package app.carrier.incoming

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.loadFromUrl
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.Item

internal class IncomingDeliveryAdapter(
    @LayoutRes private val layout: Int = R.layout.list_item_incoming_order
) : ListAdapter<Item, RecyclerView.ViewHolder>(DeliveryDiffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only DeliveryViewHolder instances.
        val viewHolder = holder as DeliveryViewHolder
        val item = getItem(position)

        viewHolder.image.loadFromUrl(item.packSnapshot.product.image)
        viewHolder.label.text = item.packSnapshot.label
        // The unit count is passed as the argument of the pack quantity format resource.
        viewHolder.units.text = viewHolder.itemView.context.getString(R.string.pack_quantity_format, item.totalUnits)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(layout)
        return DeliveryViewHolder(view)
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    internal class DeliveryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_product)

        val label: TextView = view.findViewById(R.id.txt_product_name)

        val units: TextView = view.findViewById(R.id.txt_units)
    }
}
