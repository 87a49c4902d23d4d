/*
 * Drives the carrier app under Robolectric through an AppHarness to check the pending-offers tab.
 * A carrier signs in and the app routes to HomeActivity. The bottom navigation then switches to
 * the pending tab, and the tests inspect its CarrierListScreen fragment. The first test reads each
 * row's price, units and countdown ring, lets another carrier accept one offer through a GraphQL
 * mutation, fires the swipe-refresh listener by reflection and taps the remaining row to open
 * IncomingDeliveryActivity. The second test checks the explanation shown when the signed-in user
 * has no shift.
 */
package app.delivery.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.viewmodel.DeliveryViewModel2
import app.carrier.viewmodel.DeliveryViewModel3
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: the pending offers tab lists the offers with their countdown, refreshes, and opens one. */
@RunWith(RobolectricTestRunner::class)
class CarrierListScreenTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own harness
     * and shares no signed-in users or launched activities with another.
     */
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** From the start (a carrier without a next offer gets Home), the pending offers tab. */
    private fun pendingTab(): CarrierListScreen {
        harness.launch(MainActivity::class.java)
        // follow gives the activity the launch led to. The cast expects this user to be routed to
        // HomeActivity, and any other route fails here with a ClassCastException.
        val home = harness.follow() as HomeActivity
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The pending tab is selected only once the metrics item is visible, which is the sign
        // used here that the carrier's menu is in place.
        harness.await("the carrier's tabs") { tabs.menu.findItem(R.id.metrics).isVisible }
        tabs.selectedItemId = R.id.pending_deliveries
        // firstOrNull yields nothing until a CarrierListScreen is attached, so the wait continues
        // until the tab's fragment exists and then returns it.
        return harness.await("the tab") { home.supportFragmentManager.fragments.filterIsInstance<CarrierListScreen>().firstOrNull() }
    }

    /**
     * Waits until the adapter reports exactly count items, then measures the list and lays it out
     * in a 1000 by 2000 box so that view holders exist for findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.rows(count: Int) = harness.await("$count offers") { adapter!!.itemCount == count }.also {
        measure(0, 0); layout(0, 0, 1000, 2000)
    }

    /**
     * Picks the row by its distance text. single throws if no row or more than one row shows that
     * text, and the !! fails for any position without a laid-out holder, so rows must be called
     * first.
     */
    private fun RecyclerView.row(distance: String) = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
        .single { it.findViewById<TextView>(R.id.txt_distance).text == distance }

    @Test
    fun theOffersCountDownRefreshAndOpen() {
        // The value returned by signIn is passed to query as the caller, so this first carrier
        // starts a shift and can accept an offer later. The second sign-in is the user whose app
        // is then driven.
        val ana = harness.signIn("5550000001", "ANA111").also { harness.query("startShift(input: {carrier: \"C1\"}) {id}", it, "mutation") }
        harness.signIn("5550000002", "BETO22")
        val screen = pendingTab()
        val list = screen.requireView()
        // Two offers are expected before anything changes.
        val recycler = list.findViewById<RecyclerView>(R.id.recycler).apply { rows(2) }
        val d1 = recycler.row("1.4 km")
        assertEquals("MX$242.00", d1.findViewById<TextView>(R.id.txt_price).text)
        assertEquals("16", d1.findViewById<TextView>(R.id.txt_cant_units).text)
        // 58 of 60 minutes left
        val ring = d1.findViewById<ImageView>(R.id.img_progress).drawable as ProgressDrawable
        // 58 of 60 minutes is 0.967, so the level must fall between 95 and 97, leaving slack for
        // time passing during the test; the message shows the actual level on failure.
        assertTrue("${ring.level}", ring.level in 95..97)

        // Ana takes D1 once the offers requests of home and the tab have answered (the rows may be
        // the stored ones, and a later answer would store both offers again); a pull refreshes the list
        harness.await("the start's offers") {
            // DeliveryViewModel2 is taken from the fragment and DeliveryViewModel3 from the
            // activity. Because of these scopes, the provider returns the instances those screens
            // already observe rather than new ones.
            listOf(ViewModelProvider(screen)[DeliveryViewModel2::class.java].candidates,
                ViewModelProvider(screen.requireActivity())[DeliveryViewModel3::class.java].candidateDeliveries).all { it.value is Result.Success }
        }
        // Runs as the first carrier and takes D1 on the backend. The list on screen learns of it
        // only through the refresh below.
        harness.query("acceptDelivery(input: {delivery: \"D1\"}) {id}", ana, "mutation")
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipe)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh only one offer remains.
        recycler.rows(1)
        // The row's button, not the row itself, is tapped to open the offer.
        recycler.row("2.8 km").findViewById<TextView>(R.id.txt_button).performClick()
        val offer = harness.follow()
        assertEquals(IncomingDeliveryActivity::class.java, offer.javaClass)
        // The remaining 2.8 km offer must be D2, which reaches the offer screen through the
        // delivery_id extra.
        assertEquals("D2", offer.intent.getStringExtra("delivery_id"))
    }

    @Test
    fun offShiftTheTabSaysSo() {
        // This carrier never starts a shift, so the tab should report the user as unavailable.
        harness.signIn("5550000001", "ANA111")
        val list = pendingTab().requireView()
        // Only the start of the explanation is matched, so the rest of its wording can change
        // without breaking the test.
        harness.await("the no-shift state") {
            list.findViewById<TextView>(R.id.txt_explanation).text.startsWith("You are unavailable.")
        }
        // isShown also requires every ancestor to be visible, so the explanation must actually be
        // on screen, not just set.
        assertTrue(list.findViewById<TextView>(R.id.txt_explanation).isShown)
    }
}
