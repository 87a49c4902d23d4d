/*
 * On click, reports the pack's inverted sold-by flag, with null counting as false, together with
 * its id and sku.
 */
package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.db.Pack

class PackSoldByClickListener(private val presenter: PackAdapter.PackViewHolder, private val pack: Pack) : View.OnClickListener {
    override fun onClick(v: View) {
        presenter.listener.onPackSelected(!(pack.soldBy ?: false), pack.id, pack.sku)
    }
}
