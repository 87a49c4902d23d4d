/*
 * Runs the delivery history screen end to end under Robolectric through AppHarness, which signs
 * in, launches screens, taps views and polls until a condition holds. Each test reaches
 * MyDeliveriesFragment from the home activity and reads the listed delivery ids from its adapter's
 * snapshot. It then applies filters through the administrator's filter dialog or the carrier's
 * filter sheet and waits until the ids match the expected list. JUnit builds a new test instance
 * for each test method, so every test gets its own harness, which is closed after the test.
 */
package app.delivery.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.MyDeliveryDetailActivity
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: the delivery history, its date, status and carrier filters, and a delivery's detail. */
@RunWith(RobolectricTestRunner::class)
class MyDeliveriesFragmentTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /**
     * Delivery ids in display order, taken from the adapter's current snapshot; a null entry
     * throws on the non-null assertion.
     */
    private fun MyDeliveriesFragment.listed() = adapter.snapshot().map { it!!.delivery.id }

    @Test
    fun theAdministratorFiltersTheStoreHistoryAndOpensADelivery() {
        val home = harness.adminMetricsTab()
        // Index 1 is the history tab; await retries until the TabLayout and its second tab exist,
        // then hands the tab's view to tap.
        harness.tap(harness.await("the history tab") { home.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(1)?.view })
        val history = harness.shown<MyDeliveriesFragment>(home)
        // Exactly ten entries is the seeded store's count for the default date range, so the later
        // filters start from the full list.
        harness.await("the store's deliveries of the last week") { history.listed().size == 10 }

        harness.tap(history.binding.btnFilterStoreAdmin)
        val filters = harness.shown<DeliveryFiltersDialog>(home).requireView()
        // The status section is opened and one status picked, then the carriers section and one
        // carrier; both filters apply together, which leaves only D8.
        harness.tap(filters.findViewById(R.id.view_status))
        harness.tap(filters, "Delivered")
        harness.tap(filters.findViewById(R.id.view_carriers))
        harness.tap(filters, "Ana Torres")
        harness.tap(filters.findViewById(R.id.btn_continue))
        harness.await("Ana's delivered delivery") { history.listed() == listOf("D8") }

        // Tapping the row that shows the carrier's name opens the detail activity, and follow
        // returns the activity that tap started.
        harness.tap(history.binding.recycler, "Ana Torres")
        val detail = harness.follow() as MyDeliveryDetailActivity
        // The detail loads asynchronously, so the test waits on the address before reading the
        // state and payment fields.
        harness.await("its detail") { detail.findViewById<TextView>(R.id.txt_location).text == "Calle Allende 7 Casa B" }
        assertEquals("Delivered", detail.findViewById<TextView>(R.id.txt_state).text.toString())
        assertEquals("Card on delivery", detail.findViewById<TextView>(R.id.txt_payment_method).text.toString())

        // D8 started three days ago: none of the filtered deliveries started since yesterday
        harness.tap(history.binding.txtRangeFilter)
        // Only the range changes here; the status and carrier filters stay set, so the list
        // empties and the no-deliveries group shows.
        harness.tap(harness.shown<TimeRangeSelectorDialog>(home).requireView().findViewById(R.id.txt_yesterday))
        harness.await("the no-deliveries notice") { history.binding.groupNoDeliveries.isVisible }
        assertEquals(emptyList<String>(), history.listed())
    }

    @Test
    fun aCarrierSeesOnlyTheirDeliveriesAndFiltersThemByStatus() {
        // Signs in as a carrier rather than the store administrator, which switches the screen to
        // the carrier's own deliveries.
        harness.signIn("5550000002", "BETO22")
        val home = harness.launch(HomeActivity::class.java)
        harness.openMetricsTab(home)
        val history = harness.shown<MyDeliveriesFragment>(home)
        harness.await("Beto's deliveries, newest first") { history.listed() == listOf("D3", "D4", "D9", "D5") }
        // The administrator's filter button is hidden for a carrier, whose filters go through a
        // separate button and bottom sheet.
        assertEquals(View.GONE, history.binding.btnFilterStoreAdmin.visibility)

        harness.tap(history.binding.btnFilterNoStoreAdmin)
        val sheet = harness.shown<DeliveryFilterSheet>(home)
        harness.tap(sheet.requireView(), "Cancelled by customer")
        harness.tap(sheet.btnContinue)
        harness.await("the one the customer cancelled") { history.listed() == listOf("D9") }

        // picking the chosen status again clears it (Clear filters re-sends each filter on its own, and a late answer to one can unlist D9)
        harness.tap(history.binding.btnFilterNoStoreAdmin)
        // The identity check skips the previous sheet, which may still be in the fragment manager,
        // and waits for the newly opened one.
        val again = harness.await("a new sheet") { harness.shown<DeliveryFilterSheet>(home).takeIf { it !== sheet } }
        harness.tap(again.requireView(), "Cancelled by customer")
        harness.tap(again.btnContinue)
        // Deselecting the only chosen status brings back all four deliveries in the same
        // newest-first order as before.
        harness.await("all of them again") { history.listed() == listOf("D3", "D4", "D9", "D5") }
    }
}
