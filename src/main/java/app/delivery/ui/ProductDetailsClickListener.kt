/*
 * On click, opens a ChecklistScreen for one pack. It passes currency, price, SKU, product name and
 * store ID as arguments and shows the screen with the fragment manager of the pack's view holder.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import app.extensions.show
import com.calsalia.cocacolaswarm.carrier.db.Pack

class ProductDetailsClickListener(
    private val listener: PackAdapter.PackViewHolder,
    private val pack: Pack,
    private val storeId: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currency = pack.priceForStore?.retailValue?.currency
        val currentAmount = pack.priceForStore?.retailValue?.amount
        val sku = pack.sku
        val productName = pack.subtitle + " " + pack.details
        ChecklistScreen().apply {
            arguments = Bundle().apply {
                putString("currency", currency)
                // Stored only when an amount exists, so a pack without a store price produces no
                // current_amount key.
                currentAmount?.let { putDouble("current_amount", it.toDouble()) }
                putString("sku", sku)
                putString("product_name", productName)
                putString("store_id", storeId)
            }
        }.show(listener.fragmentManager)
    }
}
