package app.delivery.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

object PlayStoreClickListener2 : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.run {
            // The market: scheme opens the store listing. With no app handling it, nothing
            // opens.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.calsalia.yopago")
                    )
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
