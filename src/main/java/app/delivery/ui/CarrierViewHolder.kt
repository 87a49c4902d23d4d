/*
 * Caches a carrier row's name, phone, avatar and selection icon views, plus the selection
 * listener. The layout must contain all four ids, or construction fails.
 */
package app.delivery.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wabi.carrier.R

class CarrierViewHolder(
    val view: View,
    val listener: CarrierSelectListener
) : RecyclerView.ViewHolder(view) {
    val nameText: TextView = itemView.findViewById(R.id.txt_name)
    val phoneText: TextView = itemView.findViewById(R.id.txt_phone)
    val avatarImage: ImageView = itemView.findViewById(R.id.img_avatar)
    val selectedIcon: ImageView = itemView.findViewById(R.id.img_selected)
}
