package app.delivery.ui

import android.Manifest
import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity

/**
 * The no-permission screen's button: asks for fine location through the activity's launcher,
 * which logs the answer; the next resume shows the home screen again once it is granted.
 */
class HomeLocationClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
