/*
 * Tells the list differ that two items are the same entry when their pack snapshot labels match.
 * It checks for changed content with equals.
 */
package app.carrier.incoming

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.Item

internal object DeliveryDiffCallback : DiffUtil.ItemCallback<Item>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Items with the same label count as one entry, even if other fields differ.
        return oldItem.packSnapshot.label == newItem.packSnapshot.label
    }
}
