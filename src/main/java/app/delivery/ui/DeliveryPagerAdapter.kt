/*
 * Pages a ViewPager2 with one CurrentDeliveryFragment per delivery id, passing each id under the
 * "delivery_id" argument.
 */
package app.delivery.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeliveryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var deliveryIds: List<String> = emptyList()

    override fun getItemCount() = deliveryIds.size

    override fun createFragment(position: Int) = CurrentDeliveryFragment().apply {
        val deliveryId = deliveryIds[position]
        arguments = bundleOf("delivery_id" to deliveryId)
    }
}
