/*
 * Binds each SelectableCarrier to a CarrierViewHolder in a RecyclerView list, while ListAdapter
 * diffs submitted lists with SelectableCarrierDiffCallback. The selected flag picks the icon and
 * font weight. Taps go to a CarrierClickListener built on each bind, and the CarrierSelectListener
 * given to the adapter is passed to every holder when it is created.
 */
package app.delivery.ui

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import app.extensions.inflate
import app.extensions.loadFromUrl
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

class CarrierListAdapter2(private val listener: CarrierSelectListener) :
    ListAdapter<SelectableCarrier, CarrierViewHolder>(SelectableCarrierDiffCallback) {

    override fun onBindViewHolder(
        holder: CarrierViewHolder,
        position: Int
    ) {
        val carrier = getItem(position)
        // Both branches set the icon and the typeface, so a recycled holder never keeps the style
        // of the carrier it showed before.
        if (carrier.selected) {
            carrier.let {
                holder.selectedIcon.setImageResource(R.drawable.ic_selected)
                holder.nameText.typeface =
                    ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
            }
        } else {
            carrier.let {
                holder.selectedIcon.setImageResource(R.drawable.ic_not_selected)
                holder.nameText.typeface =
                    ResourcesCompat.getFont(holder.itemView.context, R.font.rubik)
            }
        }
        holder.avatarImage.loadFromUrl(carrier.carrierMini.avatar)
        holder.nameText.text = carrier.carrierMini.name
        holder.phoneText.text = carrier.carrierMini.phoneNumber

        // The listener is replaced on every bind, so it refers to the carrier now at this
        // position.
        holder.view.setOnClickListener(CarrierClickListener(owner = holder, carrier = carrier))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarrierViewHolder {
        return CarrierViewHolder(parent.inflate(R.layout.list_item_carriers), listener)
    }
}
