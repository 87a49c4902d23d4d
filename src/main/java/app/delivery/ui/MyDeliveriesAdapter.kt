/*
 * Binds paged deliveries into rows that show time, price, unit count and a state badge. Several
 * fields depend on the adapter's storeId, which decides whether the carrier name, the address and
 * the store-specific label and colours appear. The caller sets storeId, and each bind reads its
 * current value. Tapping a row hands that row's delivery to a click listener.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatInteger
import app.extensions.setTextColorResource
import com.calsalia.cocacolaswarm.carrier.databinding.ListItemMyDeliveryBinding
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged
import com.calsalia.cocacolaswarm.carrier.db.getBackground
import com.calsalia.cocacolaswarm.carrier.db.getIcon
import com.calsalia.cocacolaswarm.carrier.db.getLabel
import com.calsalia.cocacolaswarm.carrier.db.showAddress

class MyDeliveriesAdapter :
    PagingDataAdapter<DeliveryPaged, MyDeliveriesAdapter.DeliveryViewHolder>(
        PagedDeliveryDiffCallback
    ) {

    /**
     * Null until set. Changing it does not rebind rows that are already shown.
     */
    var storeId: String? = null

    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        // Null placeholder items bind nothing, so a recycled row keeps whatever it showed before.
        getItem(position)?.let { item ->
            val delivery = item.delivery
            // The name shows only when the delivery's store id equals storeId. With storeId null
            // and the delivery also lacking a store id, null equals null and the name still shows.
            holder.binding.txtUsername.text =
                if (delivery.carrier?.name != null && delivery.storeId?.id == storeId) delivery.carrier.name else null
            holder.binding.txtDateTime.text =
                delivery.startAt.formattedDateTime
            holder.binding.txtPrice.text = delivery.price.text
            val assigned = delivery.showAddress(storeId)
            holder.binding.txtAddress.isVisible = assigned
            holder.binding.imgLocation.isVisible = assigned
            holder.binding.txtAddress.text =
                if (assigned) "${delivery.target.address.street1 ?: ""} ${delivery.target.address.street2 ?: ""}" else null
            // Totals the units of all packs, so deliveries with packs of 3 and 5 show 8, and a
            // delivery with no packs shows 0.
            holder.binding.txtUnits.text = delivery.packs.map { it.totalUnits }.sum().formatInteger()
            holder.binding.imgUser.isVisible =
                assigned && (delivery.carrier != null)
            // With no label the previous text stays, which matters for recycled rows.
            delivery.getLabel(storeId)?.let {
                holder.binding.txtState.setText(it)
            }
            holder.binding.txtState.setCompoundDrawablesWithIntrinsicBounds(
                delivery.getIcon() ?: 0,
                0,
                0,
                0
            )
            // When no colour applies, the text colour, alpha and filter from an earlier bind stay
            // on the recycled view.
            delivery.getBackground(storeId)?.let { backgroundColor ->
                holder.binding.txtState.run {
                    setTextColorResource(backgroundColor)
                    // An alpha of 96 out of 255 leaves the badge background about 38 percent
                    // opaque.
                    background.alpha = 96
                    background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(holder.itemView.context, backgroundColor),
                        BlendModeCompat.SRC_ATOP
                    )
                }
            }
            // Each bind installs a fresh listener that captures this row's item.
            holder.itemView.setOnClickListener(DeliveryClickListener2(item))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        val binding = ListItemMyDeliveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DeliveryViewHolder(binding)
    }

    class DeliveryViewHolder(val binding: ListItemMyDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
