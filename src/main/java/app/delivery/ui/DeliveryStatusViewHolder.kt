/*
 * Row holder that looks up the state label, the color swatch and the selected icon once at
 * creation. It also carries the listener that DeliveryStatusClickListener calls.
 */
package app.delivery.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wabi.carrier.R

class DeliveryStatusViewHolder(val v: View, val listener: DeliveryStatusListener) :
    RecyclerView.ViewHolder(v) {
    val stateText: TextView = v.findViewById(R.id.txt_state)
    val colorView: View = v.findViewById(R.id.view_color)
    val selectedIcon: ImageView = v.findViewById(R.id.img_selected)
}
