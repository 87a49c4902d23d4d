/*
 * Click listener that opens MyDeliveryDetailActivity for the delivery it was built with, passing
 * that delivery's id under the "extra_id" intent extra.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged

class DeliveryClickListener2(private val paged: DeliveryPaged) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.run {
            startActivity(Intent(v.context, MyDeliveryDetailActivity::class.java).apply {
                putExtra("extra_id", paged.delivery.id)
            })
        }
    }
}
