/*
 * Stateless shared tap handler that calls startWabiPayActivity on the tapped view's context; one
 * instance serves every button.
 */
package app.delivery.ui

import android.view.View
import app.extensions.startWabiPayActivity

object PlayStoreClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        with(v.context) {
            startWabiPayActivity()
        }
    }
}
