/*
 * Tests HomeActivity's shell with seed accounts signed in through AppHarness. It covers the
 * fragment each bottom tab shows, and the pending-offer badge and navigation colour, which differ
 * between a carrier on shift and an administrator off shift. It also covers the location gate and
 * the local broadcasts that open an offer or show dialogs. tap waits for the carrier's tabs,
 * clicks an item and polls until the container holds a resumed fragment with that item selected.
 * background reads the navigation bar's ColorDrawable colour, which the shift checks compare with
 * colour resources.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.delivery.ui.CancelOrderDialogFragment
import app.delivery.ui.CarrierListScreen
import app.delivery.ui.ForcedDeliveryDialog
import app.delivery.ui.HomeFragment
import app.delivery.ui.ManageStockFragment
import app.delivery.ui.MetricsFragment
import app.delivery.ui.MyDeliveriesFragment
import app.delivery.ui.ProfileFragment
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10 the home shell: tabs, pending-offer badge, colours by shift state, pushed broadcasts. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** Taps the bottom tab [item] and returns the fragment the container then shows. */
    private fun tap(home: HomeActivity, item: Int): Fragment {
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The tap waits for the metrics item to be visible, so it is not made while the menu is
        // still being set up.
        harness.await("the carrier's tabs") { navigation.menu.findItem(R.id.metrics).isVisible }
        navigation.findViewById<View>(item).performClick()
        return harness.await("the tab's screen") {
            // Both the selected item and isResumed are checked, so a fragment from the previous
            // tab still in the container is not returned.
            home.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { navigation.selectedItemId == item && it.isResumed }
        }
    }

    private fun background(home: HomeActivity) =
        (home.findViewById<View>(R.id.bottom_navigation).background as ColorDrawable).color

    @Test
    fun carrierOnShiftSeesTheBadgeLightTabsAndItsScreens() {
        harness.signIn("5550000002", "BETO22")
        val home = harness.launch(HomeActivity::class.java)
        val badge = home.findViewById<TextView>(R.id.txt_pending_deliveries_quantity)
        // Two pending offers are expected for this account, the same D1 and D2 that the refresh
        // worker caches for it.
        harness.await("the badge") { badge.text == "2" && badge.isShown }
        harness.await("on-shift colours") { background(home) == home.getColor(R.color.white) }
        assertEquals(CarrierListScreen::class.java, tap(home, R.id.pending_deliveries).javaClass)
        assertEquals(ManageStockFragment::class.java, tap(home, R.id.products).javaClass)
        assertEquals(MyDeliveriesFragment::class.java, tap(home, R.id.metrics).javaClass)
        assertEquals(ProfileFragment::class.java, tap(home, R.id.profile).javaClass)
        // Home is tapped last to show that going back to the first tab restores HomeFragment.
        assertEquals(HomeFragment::class.java, tap(home, R.id.home).javaClass)
    }

    @Test
    fun adminOffShiftSeesNoBadgeDarkTabsAndTheTabbedScreens() {
        harness.signIn("5550000001", "ANA111")
        // Entering through MainActivity and follow reaches HomeActivity by the app's own routing.
        harness.launch(MainActivity::class.java)
        val home = harness.follow() as HomeActivity
        harness.await("off-shift colours") { background(home) == home.getColor(R.color.black_2e313a) }
        assertFalse(home.findViewById<View>(R.id.txt_pending_deliveries_quantity).isShown)
        // For this account the metrics and profile tabs hold tab-adapter fragments whose pages are
        // child fragments, so each page is awaited in childFragmentManager.
        val metrics = tap(home, R.id.metrics) as HomeActivity.MetricsTabsAdapter
        harness.await("the metrics page") { metrics.childFragmentManager.fragments.any { it is MetricsFragment && it.isResumed } }
        val profile = tap(home, R.id.profile) as HomeActivity.ProfileTabsAdapter
        harness.await("the profile page") { profile.childFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
    }

    @Test
    fun withoutLocationTheShellAsksForItAndShowsHomeOnceGranted() {
        harness.signIn("5550000002", "BETO22")
        // Only fine location is denied; coarse location stays granted from AppHarness, and the
        // screen is still gated.
        shadowOf(harness.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The controller is kept so the same activity can be paused and resumed after the grant.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        assertFalse(home.findViewById<View>(R.id.group_screen).isShown)
        assertFalse(home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.pending_deliveries).isEnabled)
        home.findViewById<View>(R.id.btn_enable).performClick()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        shadowOf(harness.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming makes the activity check the permission again, since granting it on
        // the shadow sends no callback.
        controller.pause().resume()
        assertTrue(home.findViewById<View>(R.id.group_screen).isShown)
        assertFalse(home.findViewById<View>(R.id.btn_enable).isShown)
    }

    @Test
    fun pushedBroadcastsOpenTheOfferTheForcedNoticeOrTheCancelledNotice() {
        harness.signIn("5550000002", "BETO22")
        // paused and resumed without being stopped, as when a system dialog covers it for a moment
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().pause().resume().get()
        val broadcasts = LocalBroadcastManager.getInstance(home)
        // Each push sends a local broadcast with action intent_filter, a message type and a
        // delivery id.
        fun push(type: String, id: String?) = broadcasts.sendBroadcast(
            Intent("intent_filter").putExtra("message_type", type).putExtra("delivery_id", id))

        push("NEW_DELIVERY", null)
        // await with a constant true runs the main looper for one 10 ms slice, so the broadcast is
        // handled before the check.
        harness.await("the broadcast delivered") { true }
        // A NEW_DELIVERY without a delivery id starts no activity.
        assertNull(shadowOf(harness.app).nextStartedActivity)
        push("NEW_DELIVERY", "D1")
        val offer = harness.await("the offer") { shadowOf(harness.app).nextStartedActivity }
        assertEquals(IncomingDeliveryActivity::class.java.name, offer.component!!.className)
        assertEquals("D1", offer.getStringExtra("delivery_id"))
        harness.await("the broadcast handled") { true }
        // After the offer opens, nothing more has been started, so one broadcast opens exactly one
        // screen.
        assertNull(shadowOf(harness.app).nextStartedActivity)
        push("ASSIGNED_DELIVERY", "D3")
        // ASSIGNED_DELIVERY shows a ForcedDeliveryDialog inside HomeActivity rather than starting
        // an activity.
        harness.await("the forced notice") { home.supportFragmentManager.fragments.any { it is ForcedDeliveryDialog } }
        push("CANCELLED_DELIVERY", "D4")
        // CANCELLED_DELIVERY likewise adds a CancelOrderDialogFragment to the same fragment
        // manager.
        harness.await("the cancelled notice") { home.supportFragmentManager.fragments.any { it is CancelOrderDialogFragment } }
    }
}
