/*
 * Drives the administrator's carrier list through the app harness: reading row names by scrolling
 * the recycler, forcing a swipe refresh after a rename at the backend, and toggling a carrier
 * through the signature dialog. The helpers find rows by their name text and only see rows
 * currently bound on screen, so names and switchOf scroll to each position first. Enabling a
 * disabled carrier is checked both on screen and with a backend query; disabling a carrier on
 * shift must show an error toast and leave the switch on.
 */
package app.delivery.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J32 and J33: the administrator's carriers and their enable switch. */
@RunWith(RobolectricTestRunner::class)
class CarrierListFragmentTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** The carrier rows on screen, by name. */
    private fun CarrierListFragment.rows(): Map<String, View> {
        // Only attached children are visited, so off-screen rows are absent; rows without a name
        // view are dropped, and of two rows with the same name toMap keeps the later one.
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.txt_carrier_name)?.let { it.text.toString() to row } }.toMap()
    }

    /** The names in the list, scrolling through it. */
    private fun CarrierListFragment.names(): Set<String> {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        // The always-true wait lets the harness process each scroll before the visible rows are
        // read; names from all positions are merged into one set, so repeats collapse.
        return (0 until recycler.adapter!!.itemCount).flatMap { recycler.scrollToPosition(it); harness.await { true }; rows().keys }.toSet()
    }

    /** The switch of the carrier's row, scrolled into view. */
    private fun CarrierListFragment.switchOf(name: String): ImageView {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        // Retries until some position brings the named row into view; firstNotNullOfOrNull stops
        // scrolling at the first position where it appears.
        return harness.await("$name's row") {
            (0 until recycler.adapter!!.itemCount).firstNotNullOfOrNull { recycler.scrollToPosition(it); harness.await { true }; rows()[name] }
        }.findViewById(R.id.img_switch)
    }

    @Test
    fun myCarriersShowTheActiveShiftsAndRefreshOnSwipe() {
        val list = harness.openProfileTab(1) as CarrierListFragment
        // ifEmpty { null } keeps the wait going while the count text is still empty.
        assertEquals("1", harness.await("the active shifts") { list.text(R.id.txt_active_carriers_quantity).ifEmpty { null } })
        // takeIf keeps retrying until exactly four names are seen, so a partly loaded list does
        // not fail the test early.
        assertEquals(setOf("Ana Torres", "Beto Ramos", "Carla Vega", "Elena Ruiz"), harness.await("the store's carriers") { list.names().takeIf { it.size == 4 } })

        // meanwhile the carrier is renamed at the backend
        harness.query("""updateCarrier(input: {id: "C3", name: "Carla Vega Ortiz", store: "S1", enabled: true}) {id}""")
        val swipe = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        // what a pull-down gesture ends in (the gesture's end animation needs a drawn window)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // Each retry scrolls the whole list again, so the new name is found wherever the refreshed
        // row lands.
        harness.await("the renamed carrier") { "Carla Vega Ortiz" in list.names() }
        harness.await("the spinner to stop") { !swipe.isRefreshing }
    }

    /** Taps the carrier's switch; the dialog, once it shows the carrier, and its accept button. */
    private fun CarrierListFragment.openSwitch(name: String): Pair<SignatureScreen, TextView> {
        switchOf(name).performClick()
        val dialog = harness.await("the dialog") { parentFragmentManager.fragments.filterIsInstance<SignatureScreen>().firstOrNull() }
        // The accept button is returned only once the carrier has loaded, since its label depends
        // on whether that carrier is enabled.
        harness.await("the carrier in the dialog") { dialog.viewModel.carrierMini.value is Result.Success }
        return dialog to dialog.requireView().findViewById(R.id.btn_accept)
    }

    @Test
    fun theAdministratorEnablesADisabledCarrier() {
        val list = harness.openProfileTab(1) as CarrierListFragment
        val (dialog, accept) = list.openSwitch("Elena Ruiz")
        assertEquals(dialog.getString(R.string.enable_accept), accept.text)
        accept.performClick()
        harness.await("the dialog to close") { !dialog.isAdded }
        // The switch state is read from the drawable's resource id, because an ImageView has no
        // checked state.
        harness.await("the switch on") { shadowOf(list.switchOf("Elena Ruiz").drawable).createdFromResId == R.drawable.ic_switch_on }
        // Confirms the backend itself stored enabled = true for this carrier, not only the list on
        // screen.
        assertEquals(true, harness.query("""findCarrier(input: {carrier: "C5"}) {enabled}""")["data"].asJsonObject["findCarrier"].asJsonObject["enabled"].asBoolean)
    }

    @Test
    fun aCarrierOnShiftCannotBeDisabled() {
        val list = harness.openProfileTab(1) as CarrierListFragment
        val (dialog, accept) = list.openSwitch("Beto Ramos")
        assertEquals(dialog.getString(R.string.disable_accept), accept.text)
        accept.performClick()
        assertEquals(dialog.getString(R.string.enable_has_shift_active_error), harness.await("the toast") { ShadowToast.getTextOfLatestToast() })
        // After the refusal the switch still shows ic_switch_on.
        assertEquals(R.drawable.ic_switch_on, shadowOf(list.switchOf("Beto Ramos").drawable).createdFromResId)
    }
}
