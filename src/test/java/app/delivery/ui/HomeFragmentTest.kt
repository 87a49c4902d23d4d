/*
 * Checks the home tab of HomeActivity under Robolectric. The first test shows that toggling
 * availability starts a shift on the backend and a running elapsed-time clock. The second shows
 * that ongoing deliveries appear as ViewPager2 pages whose tabs select a delivery in
 * DeliveryViewModel. Before acting, both tests wait on the LiveData of two activity-scoped view
 * models, DeliveryViewModel and DeliveryViewModel3, because a late answer from either would
 * overwrite the state being checked. The companion object holds the shift query and those
 * readiness checks, which ManageStockFragmentTest and MetricsFragmentTest reuse.
 */
package app.delivery.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.carrier.viewmodel.DeliveryViewModel
import app.carrier.viewmodel.DeliveryViewModel3
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11 go available and J13 ongoing deliveries on the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun goAvailableStartsTheShiftAndTheClockRuns() {
        harness.signIn("5550000001", "ANA111")
        harness.launch(MainActivity::class.java)
        val home = harness.follow() as HomeActivity
        val status = home.findViewById<TextView>(R.id.txt_status)
        // the layout's own text says unavailable too
        harness.await("unavailable, the carrier fetched") { status.text == home.getString(R.string.unavailable) && carrierFetched(home) }
        // Tapping only after both carrier answers have arrived keeps a later carrier answer from
        // replacing the new shift state in the cache.
        home.findViewById<View>(R.id.img_switch).performClick()
        harness.await("available") { status.text == home.getString(R.string.available) }
        // Checks the backend itself rather than the UI, by looking for active true in the raw JSON
        // text of the shift query.
        assertTrue(harness.query(SHIFT).toString().contains("\"active\":true"))
        val clock = home.findViewById<TextView>(R.id.txt_elapsed_time)
        // Captures the first clock text in HH:MM:SS form. The next wait then requires a different
        // text, which shows the clock ticks rather than being set once.
        val first = harness.await("the clock") { clock.text.toString().takeIf { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) } }
        harness.await("the clock to tick") { clock.text.toString() != first }
        assertTrue(clock.isShown)
    }

    @Test
    fun ongoingDeliveriesArePagesAndATabSelectsOne() {
        // Beto also takes offer D2, whose customer's address has no second line
        harness.query("acceptDelivery(input: {delivery: \"D2\"}) {id}", harness.signIn("5550000002", "BETO22"), "mutation")
        // Launching HomeActivity directly skips MainActivity's routing.
        val home = harness.launch(HomeActivity::class.java)
        val pager = home.findViewById<ViewPager2>(R.id.viewpager)
        // Three pages are expected: D2, just accepted, plus D3 and D4, matching the keys of the
        // street map below.
        val adapter = harness.await("three pages") { (pager.adapter as DeliveryPagerAdapter).takeIf { it.itemCount == 3 } }
        // D2's expected street ends in a space and has nothing after it, since its customer's
        // address has no second line.
        val streets = mapOf("D2" to "Av. Hidalgo 88 ", "D3" to "Calle Allende 7 Casa B", "D4" to "Calle Morelos 15 Depto 3")
        // Compared as sets, because only membership is asserted and not the pager's order.
        assertEquals(streets.keys, adapter.deliveryIds.toSet())
        val viewModel = ViewModelProvider(home)[DeliveryViewModel::class.java]
        // Both ongoing requests must have answered before the tab tap, since each answer turns the
        // pager back to its first page and would undo the selection.
        harness.await("the first delivery selected") { viewModel.selectedDelivery.value?.data?.id == adapter.deliveryIds[0] && ongoingFetched(home) }
        val d2 = adapter.deliveryIds.indexOf("D2")
        // Clicks the tab's own view, as a user would, instead of selecting the tab in code.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(d2)!!.view.performClick()
        harness.await("D2 selected") { viewModel.selectedDelivery.value?.data?.id == "D2" }
        assertEquals(d2, pager.currentItem)
        // ViewPager2's FragmentStateAdapter tags each page fragment f followed by its item id,
        // inside the child fragment manager of the hosting HomeFragment.
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.findFragmentByTag("f" + adapter.getItemId(d2)) as CurrentDeliveryFragment
        val address = page.requireView().findViewById<TextView>(R.id.txt_shipped_address)
        harness.await("the page's address") { address.text.isNotEmpty() }
        assertEquals(streets.getValue("D2"), address.text.toString())
    }

    companion object {
        /**
         * GraphQL selection asking for the current carrier's shift id and active flag.
         */
        const val SHIFT = "findCurrentCarrier(input: {}) { shift { id active } }"

        /** Both of home's carrier requests have answered: one that lands after a shift change overwrites it in the cache. */
        fun carrierFetched(home: HomeActivity) = listOf(
            ViewModelProvider(home)[DeliveryViewModel::class.java].carrier, ViewModelProvider(home)[DeliveryViewModel3::class.java].carrier
        ).all { it.value is Result.Success }

        /** Whether both of home's ongoing-deliveries requests have answered: each answer turns the pager back to its first page. */
        fun ongoingFetched(home: HomeActivity) = listOf(
            ViewModelProvider(home)[DeliveryViewModel::class.java].onGoingDeliveries, ViewModelProvider(home)[DeliveryViewModel3::class.java].onGoingDeliveries
        ).all { it.value is Result.Success }
    }
}
