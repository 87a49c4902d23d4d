/*
 * Tests the availability switch on the home screen for a carrier on shift. With deliveries on the
 * way it opens ScannerScreen, whose buttons end the shift or keep it, and the administrator with
 * no deliveries turns unavailable without that dialog. The results are checked from the status
 * text, HomeFragmentTest's SHIFT query and, after the tokens are broken, the login start.
 */
package app.delivery.ui

import android.view.View
import android.widget.TextView
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12 go unavailable: the switch opens the end-shift dialog, which ends the shift. */
@RunWith(RobolectricTestRunner::class)
class ScannerScreenTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** The home screen of a carrier on shift, with the end-shift dialog the switch opened. */
    private fun openEndShift(home: HomeActivity): ScannerScreen {
        val status = home.findViewById<TextView>(R.id.txt_status)
        // the dialog ends the shift at once while no delivery is known
        harness.await("available, with the deliveries") {
            // The deliveries card must be shown before the tap, so the switch takes the path with
            // known deliveries and opens the dialog.
            status.text == home.getString(R.string.available) && home.findViewById<View>(R.id.card_deliveries).isShown && HomeFragmentTest.carrierFetched(home)
        }
        home.findViewById<View>(R.id.img_switch).performClick()
        // Returns the dialog once it is in the activity's fragment manager, and callers then tap
        // its buttons.
        return harness.await("the end-shift dialog") { home.supportFragmentManager.fragments.filterIsInstance<ScannerScreen>().firstOrNull() }
    }

    @Test
    fun goUnavailableEndsTheShiftWithDeliveriesOnTheWay() {
        harness.signIn("5550000002", "BETO22")
        val home = harness.launch(HomeActivity::class.java)
        val dialog = openEndShift(home)
        // The off-shift button ends the shift; the backend then reports no shift and the status
        // turns unavailable.
        dialog.requireView().findViewById<View>(R.id.btn_off_shift).performClick()
        harness.await("the dialog closed") { !dialog.isAdded }
        val status = home.findViewById<TextView>(R.id.txt_status)
        harness.await("unavailable") { status.text == home.getString(R.string.unavailable) }
        assertTrue(harness.query(HomeFragmentTest.SHIFT).toString().contains("\"shift\":null"))
    }

    @Test
    fun withoutDeliveriesTheDialogEndsTheShiftAtOnce() {
        harness.signIn("5550000001", "ANA111")
        harness.launch(MainActivity::class.java)
        val home = harness.follow() as HomeActivity
        val status = home.findViewById<TextView>(R.id.txt_status)
        // The administrator starts off shift, so the first tap turns available and the second ends
        // the shift.
        harness.await("unavailable, the carrier fetched") { status.text == home.getString(R.string.unavailable) && HomeFragmentTest.carrierFetched(home) }
        home.findViewById<View>(R.id.img_switch).performClick()
        harness.await("available") { status.text == home.getString(R.string.available) }
        home.findViewById<View>(R.id.img_switch).performClick()
        harness.await("unavailable") { status.text == home.getString(R.string.unavailable) }
        assertTrue(harness.query(HomeFragmentTest.SHIFT).toString().contains("\"shift\":null"))
        // No ScannerScreen was added on the way, because with no deliveries the switch ends the
        // shift directly.
        assertTrue(home.supportFragmentManager.fragments.none { it is ScannerScreen })
    }

    @Test
    fun keepWorkingLeavesTheShiftAndALostSessionOpensLogin() {
        harness.signIn("5550000002", "BETO22")
        val home = harness.launch(HomeActivity::class.java)
        val dialog = openEndShift(home)
        dialog.requireView().findViewById<View>(R.id.btn_continue).performClick()
        harness.await("the dialog closed") { !dialog.isAdded }
        // Keep working closes the dialog and leaves the shift active in the backend.
        assertTrue(harness.query(HomeFragmentTest.SHIFT).toString().contains("\"active\":true"))

        // The dialog is opened again on the same home, and this time the session is broken before
        // ending the shift.
        val again = openEndShift(home)
        harness.backend.expireAccessTokens()
        harness.backend.revokeRefreshTokens()
        // The end-shift request cannot renew its token, so the app starts the login activity
        // instead of ending the shift.
        again.requireView().findViewById<View>(R.id.btn_off_shift).performClick()
        val next = harness.await("login") { shadowOf(harness.app).nextStartedActivity }
        assertEquals(CarrierLoginActivity::class.java.name, next.component!!.className)
    }
}
