/*
 * Turns a bottom navigation tap into a new fragment and places it in the host activity's
 * container. The constructor flag decides whether the metrics and fallback tabs use the
 * carrier-mode types nested in HomeActivity or the plain fragments.
 */
package app.delivery.ui

import android.view.MenuItem
import app.extensions.replaceIfNotFound
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity

class BottomNavigationListener(
    private val isCarrierMode: Boolean,
    private val hostActivityTabs: HomeActivity
) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(it: MenuItem): Boolean {

        val fragment = when (it.itemId) {
            R.id.home -> HomeFragment()
            R.id.metrics -> {
                if (isCarrierMode) {
                    HomeActivity.MetricsTabsAdapter()
                } else {
                    MyDeliveriesFragment()
                }
            }
            R.id.pending_deliveries -> CarrierListScreen()
            R.id.products -> ManageStockFragment()
            else -> {
                if (isCarrierMode) {
                    HomeActivity.ProfileTabsAdapter()
                } else {
                    ProfileFragment()
                }
            }
        }
        this.hostActivityTabs.supportFragmentManager.replaceIfNotFound(
            R.id.container,
            fragment
        )
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true
    }
}
