/*
 * Renders a list of DeliveryStatus items, with DeliveryStatusDiff working out which rows changed
 * when a new list is submitted. Each bind sets the selection icon, font weight, color tint and
 * label of a row. It also attaches a fresh click listener built from the holder and the current
 * item.
 */
package app.delivery.ui

import android.os.Build
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import app.extensions.inflate
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus

class DeliveryStatusAdapter(private val listener: DeliveryStatusListener) :
    ListAdapter<DeliveryStatus, DeliveryStatusViewHolder>(DeliveryStatusDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryStatusViewHolder {
        return DeliveryStatusViewHolder(
            parent.inflate(
                R.layout.list_item_states
            ), listener
        )
    }

    override fun onBindViewHolder(holder: DeliveryStatusViewHolder, position: Int) {
        val ds = getItem(position)

        // Both branches set the icon and the font, so a recycled holder never keeps the look of
        // its previous item.
        if (ds.selected) {
            holder.selectedIcon.setImageResource(R.drawable.ic_selected)
            holder.stateText.typeface =
                ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
        } else {
            holder.selectedIcon.setImageResource(R.drawable.ic_not_selected)
            holder.stateText.typeface = ResourcesCompat.getFont(holder.itemView.context, R.font.rubik)
        }

        with(holder.colorView) {
            @ColorRes val statusColor = ds.statusColor
            // The tint is applied only on API 21 and up. On older devices the color view keeps its
            // layout background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                backgroundTintList = ContextCompat.getColorStateList(context, statusColor)
            }
        }

        // A null statusText clears the text, so a recycled row does not keep its earlier label.
        ds.statusText?.let {
            holder.stateText.setText(it)
        } ?: holder.stateText.setText("")

        // A new listener is made on every bind so that it refers to the item now shown at this
        // position.
        holder.v.setOnClickListener(
            DeliveryStatusClickListener(
                holder,
                ds
            )
        )
    }
}
