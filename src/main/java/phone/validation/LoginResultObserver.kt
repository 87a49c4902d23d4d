/*
 * Handles a login result on behalf of InvitationCodeDialog. On success it starts either
 * NoStoreActivity or HomeActivity and finishes the host activity. On error it measures the
 * dialog's error text and expands it to that height. Any other kind of result is ignored.
 */
package phone.validation

import android.content.Intent
import androidx.lifecycle.Observer
import app.extensions.showAppearAnimation
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity

class LoginResultObserver<T>(
    private val host: InvitationCodeDialog
) : Observer<T> {
    override fun onChanged(t: T) {
        // t must be a Result. Any other value fails this cast with a ClassCastException.
        val result = t as Result<*>
        when {
            result is Result.Success -> {
                // The success data must be CarrierCredentials, or this cast throws.
                val carrier = (result.data as CarrierCredentials).carrier
                // Carriers without an assigned store go to the no-store screen
                host.startActivity(
                    Intent(
                        host.context,
                        if (carrier?.id.isNullOrEmpty()) {
                            // A null carrier, a null id or an empty id such as "" all lead to
                            // NoStoreActivity.
                            NoStoreActivity::class.java
                        } else HomeActivity::class.java
                    )
                )
                // Finishing the activity keeps the login flow from staying beneath the new screen.
                host.activity?.finish()
            }
            result is Result.Error -> {
                // measure(0, 0) measures without constraints, which fills in measuredHeight for
                // the animation on the next line.
                host.requireErrorView().measure(0, 0)
                host.requireErrorView().showAppearAnimation(host.requireErrorView().measuredHeight)
            }
        }
    }
}
