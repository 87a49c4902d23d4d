/*
 * Exercises the administrator's metrics tab and the store schedule using the shared steps
 * adminMetricsTab, shown, tap and pullToRefresh. The first test reads the delivery counts, then
 * marks a delivery delivered as another carrier through the app's own GraphQL client and
 * refreshes. It then narrows the range to today through TimeRangeSelectorDialog and
 * DatePickerDialogFragment. The second test opens ScheduleActivity and reads its hour grid, and
 * the third stops the backend and checks that refreshes keep the history and metrics already
 * shown.
 */
package app.delivery.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.wiring.AuthRepositoryImpl
import app.extensions.loadWithDefaults
import app.graphql.GraphQlQuery
import app.graphql.InputVariable
import app.graphql.Result
import app.graphql.Status
import app.graphql.TypedResponseParser
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import com.calsalia.cocacolaswarm.carrier.graphql.DeliveredInput
import com.calsalia.wabi.core.login.graphql.LoginMethod
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29 store metrics and J30 the store's schedule, on the administrator's metrics tab. */
@RunWith(RobolectricTestRunner::class)
class MetricsFragmentTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** Received, delivered, not accepted and carrier-cancelled counts, as shown. */
    private fun counts(metrics: View) = listOf(R.id.deliveries_fourth, R.id.deliveries_second, R.id.deliveries_third, R.id.deliveries_first)
        .map { metrics.findViewById<View>(it).findViewById<TextView>(R.id.txt_quantity).text.toString() }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theAdministratorSeesTheStoreMetricsRefreshesThemAndPicksDates() {
        val home = harness.adminMetricsTab()
        val tab = harness.shown<MetricsFragment>(home)
        // The fragment's root view is the SwipeRefreshLayout itself, so this cast fails if the
        // layout's root changes.
        val metrics = tab.requireView() as SwipeRefreshLayout
        // The counts follow the helper's order: received, delivered, not accepted and
        // carrier-cancelled.
        harness.await("the last week's metrics") { counts(metrics) == listOf("10", "2", "1", "1") && !metrics.isRefreshing }
        assertEquals("MX$387.00", text(metrics, R.id.txt_sales_amount))
        // the tab asks again each time the cached carrier is replaced: those answers land before the data changes
        harness.await("the start's answers stored") {
            // Waits for the activity's carrier answers and the tab's own carrier and metrics
            // answers, so none of them can land after the delivery and overwrite the refreshed
            // numbers.
            HomeFragmentTest.carrierFetched(home) && tab.viewModel.carrier.value is Result.Success && tab.viewModel.storeMetrics.value is Result.Success
        }

        // Marking D4 delivered raises the delivered count from 2 to 3 and sales from 387.00 to
        // 467.00, an added 80.00.
        betoDelivers("D4")
        pullToRefresh(metrics)
        harness.await("the new delivery counted") { counts(metrics)[1] == "3" && !metrics.isRefreshing }
        assertEquals("MX$467.00", text(metrics, R.id.txt_sales_amount))

        // today only, picked on the calendar: no delivery of today went unaccepted or was cancelled by its carrier
        harness.tap(metrics.findViewById(R.id.img_calendar_show_picker))
        // Chooses the other-range entry in the time range dialog, which leads to the date picker.
        harness.tap(harness.shown<TimeRangeSelectorDialog>(home).requireView().findViewById(R.id.txt_other_range))
        val picker = harness.shown<DatePickerDialogFragment>(home)
        val months = picker.binding.recycler
        // The picker's last month row is taken as the current month, and scrolling to it makes its
        // holder exist.
        months.scrollToPosition(months.adapter!!.itemCount - 1)
        // Each month row holds its own RecyclerView of days.
        val days = harness.await("this month") { months.findViewHolderForAdapterPosition(months.adapter!!.itemCount - 1) }
            .itemView.findViewById<RecyclerView>(R.id.recycler)
        // Calendar.MONTH counts from zero, so one is added to match DateInput's month.
        val today = Calendar.getInstance().run { DateInput(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) }
        // indexOfFirst gives -1 when today is not listed, and the holder wait that follows would
        // then never succeed.
        val position = (days.adapter as DateDayAdapter).currentList.indexOfFirst { it.dateInput == today }
        harness.tap(harness.await("today") { days.findViewHolderForAdapterPosition(position) }.itemView)
        // Today is tapped once before applying, which gives a single-day range whose start and end
        // texts are equal.
        harness.tap(picker.binding.txtApply)
        // drop(2) keeps only the not-accepted and carrier-cancelled counts.
        harness.await("today's metrics") { counts(metrics).drop(2) == listOf("0", "0") }
        val range = text(metrics, R.id.txt_range_filter)
        assertEquals(range.substringBefore(" - "), range.substringAfter(" - "))
    }

    @Test
    fun theScheduleShowsTheStoreWeekHourByHour() {
        val home = harness.adminMetricsTab()
        harness.tap(harness.shown<MetricsFragment>(home).requireView().findViewById(R.id.view_see_schedule))
        // follow yields the activity the tap started, which is expected to hold the schedule grid.
        val grid = harness.follow().findViewById<RecyclerView>(R.id.recycler)
        val days = listOf(R.id.view_monday, R.id.view_tuesday, R.id.view_wednesday, R.id.view_thursday, R.id.view_friday,
            R.id.view_saturday, R.id.view_sunday)
        // Row index is the hour minus 6, so the grid starts at 06:00. Each row maps to one
        // activated flag per day, Monday first.
        val open = { hour: Int -> grid.findViewHolderForAdapterPosition(hour - 6)!!.itemView.let { row -> days.map { row.findViewById<View>(it).isActivated } } }
        // 18 rows cover 06:00 through 23:00. The wait also requires Monday to be open at 8, which
        // shows the hours have loaded.
        harness.await("the store's hours") { grid.adapter?.itemCount == 18 && open(8)[0] }
        // Position 2 is 6 plus 2, the 08:00 row.
        assertEquals("08:00 - 09:00", text(grid.findViewHolderForAdapterPosition(2)!!.itemView, R.id.txt_range))
        // open 8 to 20 on weekdays, 9 to 14 and 16 to 20 on Saturdays, closed on Sundays
        assertEquals(listOf(true, true, true, true, true, false, false), open(8))
        // At 9 Saturday is open as well.
        assertEquals(listOf(true, true, true, true, true, true, false), open(9))
        // At 7 every day is closed.
        assertEquals(listOf(false, false, false, false, false, false, false), open(7))
    }

    @Test
    fun withoutTheServerTheTabKeepsWhatItShowed() {
        val home = harness.adminMetricsTab()
        val metrics = harness.shown<MetricsFragment>(home).requireView() as SwipeRefreshLayout
        harness.await("the last week's metrics") { counts(metrics) == listOf("10", "2", "1", "1") }
        // The second tab of home's TabLayout shows the store's delivery history.
        harness.tap(home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val history = harness.shown<MyDeliveriesFragment>(home)
        harness.await("the store's deliveries") { history.adapter.itemCount == 10 }

        // Every request after this point fails.
        harness.backend.stop()
        pullToRefresh(history.binding.swipeRefresh)
        harness.await("the history refreshed") { !history.binding.swipeRefresh.isRefreshing }
        // The ten history rows are still there after the failed refresh.
        assertEquals(10, history.adapter.itemCount)
        pullToRefresh(metrics)
        harness.await("the metrics refreshed") { !metrics.isRefreshing }
        // The counts still match those read before the backend stopped.
        assertEquals(listOf("10", "2", "1", "1"), counts(metrics))
    }

    /** Beto, on his phone, marks his delivery [id] delivered. */
    private fun betoDelivers(id: String) {
        // A separate client pointed at the harness backend acts as another phone, independent of
        // the app under test.
        val requests = ApiRequestFactory(harness.backend.url(), "", "en")
        // Logs the other carrier in by password; data!! fails the test if the login returned no
        // data.
        val beto = AuthRepositoryImpl(WsManager(false), requests).loginCarrier("+52", "5550000002", "BETO22", LoginMethod.PASSWORD).data!!
        val delivered = requests.loadWithDefaults(GraphQlQuery("delivered", "{id}"), TypedResponseParser(Map::class.java), InputVariable(DeliveredInput(id)))
        // The request carries that login's access token, so the backend treats it as coming from
        // that carrier.
        delivered.setAccessToken2(beto.credentials.accessToken)
        // The call has to succeed, or the later delivered count and sales would not change.
        assertEquals(Status.SUCCESS, WsManager(false).execute(delivered).status)
    }
}
