/*
 * Tap handler that shows a new LinkWabiPayFragment from the given fragment's child fragment
 * manager.
 */
package app.delivery.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.graphql.Result
import app.extensions.show
import com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo

class LinkWalletClickListener(
    private val fragment: Fragment,
    resource: Result<StoreAdministratorInfo>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Using childFragmentManager ties the shown fragment to the host fragment's lifecycle
        // rather than the activity's.
        LinkWabiPayFragment().show(fragment.childFragmentManager)
    }
}
