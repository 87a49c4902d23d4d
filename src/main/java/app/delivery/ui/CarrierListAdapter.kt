/*
 * Binds carrier rows for a RecyclerView from lists submitted to this ListAdapter, which diffs them
 * with CarrierMiniDiffCallback. Each row shows the avatar, name, phone and rating, plus an on/off
 * switch icon. The edit icon and the switch get click listeners built from the bound carrier. The
 * FragmentManager given to the adapter is passed into every view holder, so the switch listener
 * can show a dialog from it.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.loadFromUrl
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.ListItemCarrierInfoBinding
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.wabi.shareddb.getStars

class CarrierListAdapter(
    private val fragmentManager: FragmentManager
) : ListAdapter<CarrierMini, CarrierListAdapter.CarrierViewHolder>(CarrierMiniDiffCallback) {

    override fun onBindViewHolder(holder: CarrierViewHolder, position: Int) {
        val carrier = getItem(position)
        holder.binding.apply {
            imgCarrierAvatar.loadFromUrl(carrier.avatar, circleTransformation = true)
            txtCarrierName.text = carrier.name
            txtCarrierPhone.text = carrier.phoneNumber
            // A carrier with no rating shows zero stars instead of failing.
            rating.rating = carrier.rating?.getStars() ?: 0f
            // New listeners are created on every bind so they capture the carrier at this
            // position, and a recycled holder never keeps a previous row's carrier.
            imgEditCarrier.setOnClickListener(EditCarrierClickListener(carrier))
            imgSwitch.setOnClickListener(OpenCarrierDialogClickListener(holder, carrier))

            // Both branches set the icon because holders are recycled; setting only one state
            // would leave the previous row's icon showing.
            if (carrier.enabled) {
                imgSwitch.setImageResource(R.drawable.ic_switch_on)
            } else {
                imgSwitch.setImageResource(R.drawable.ic_switch_off)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarrierViewHolder = LayoutInflater.from(parent.context).run {
        CarrierViewHolder(
            ListItemCarrierInfoBinding.inflate(this, parent, false),
            fragmentManager
        )
    }

    /**
     * Holds the FragmentManager next to the binding so click listeners that receive only the
     * holder can reach it.
     */
    class CarrierViewHolder(
        val binding: ListItemCarrierInfoBinding,
        val fragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(binding.root)
}
