/*
 * Tests the dialog shown to a carrier whose shift is paused. Resuming makes the shift active and
 * the status available, ending opens the end-shift dialog and both dialogs then close, and a lost
 * session sends the carrier to login. Each test signs in the seeded paused carrier, follows
 * MainActivity's routing into HomeActivity and waits for a showing ReceiptScreen. Backend state is
 * read with HomeFragmentTest's SHIFT query.
 */
package app.delivery.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.DeliveryViewModel3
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

/** J14: a paused shift shows ReceiptScreen, which reactivates it or opens the end-shift dialog. */
@RunWith(RobolectricTestRunner::class)
class ReceiptScreenTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    private fun receipt(): Pair<HomeActivity, ReceiptScreen> {
        harness.signIn("5550000003", "CARLA3")
        harness.launch(MainActivity::class.java)
        val home = harness.follow() as HomeActivity
        // The receipt counts as ready only when its dialog is showing and the carrier has been
        // fetched, so later taps act on loaded data.
        return home to harness.await("the receipt") {
            home.supportFragmentManager.fragments.filterIsInstance<ReceiptScreen>().firstOrNull { it.dialog?.isShowing == true && HomeFragmentTest.carrierFetched(home) }
        }
    }

    @Test
    fun resumeReactivatesThePausedShift() {
        val (home, first) = receipt()
        // the carrier closes it; two carrier updates then arrive before the main looper runs, the shift still paused
        first.dismiss()
        harness.await("the receipt closed") { home.supportFragmentManager.fragments.none { it is ReceiptScreen } }
        // The carrier LiveData is cast to MutableLiveData so the test can push updates itself; the
        // ViewModel is scoped to the activity, so home observes this same instance.
        val carrier = ViewModelProvider(home)[DeliveryViewModel3::class.java].carrier as MutableLiveData
        // Setting the current value again emits it without change, and the loop does this twice
        // before the main looper runs, so both updates reach observers back to back.
        repeat(2) { carrier.value = carrier.value }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the two updates left more than one ReceiptScreen, so the closed
        // receipt reopens exactly once.
        val receipt = home.supportFragmentManager.fragments.filterIsInstance<ReceiptScreen>().single()
        harness.await("the receipt shown") { receipt.dialog?.isShowing }
        receipt.requireView().findViewById<View>(R.id.btn_activate).performClick()
        harness.await("the receipt closed") { !receipt.isAdded }
        val status = home.findViewById<TextView>(R.id.txt_status)
        harness.await("available") { status.text == home.getString(R.string.available) }
        // The serialized SHIFT result must show shift SH3 with active true after the tap.
        assertTrue(harness.query(HomeFragmentTest.SHIFT).toString().contains("\"id\":\"SH3\",\"active\":true"))
        assertTrue(home.supportFragmentManager.fragments.none { it is ReceiptScreen })
    }

    @Test
    fun endShiftOpensTheEndShiftDialogAndBothClose() {
        val (home, receipt) = receipt()
        // The deactivate button opens the end-shift dialog, ScannerScreen, which ends the shift on
        // its own here.
        receipt.requireView().findViewById<View>(R.id.btn_desactivate).performClick()
        harness.await("the shift ended") { harness.query(HomeFragmentTest.SHIFT).toString().contains("\"shift\":null") }
        // Both dialog types must be gone from the fragment manager, not only the receipt.
        harness.await("the dialogs closed") { home.supportFragmentManager.fragments.none { it is ReceiptScreen || it is ScannerScreen } }
    }

    @Test
    fun aLostSessionOpensLogin() {
        val (_, receipt) = receipt()
        // With the access token expired and the refresh token revoked, the next request cannot
        // renew the session, so the app opens login.
        harness.backend.expireAccessTokens()
        harness.backend.revokeRefreshTokens()
        receipt.requireView().findViewById<View>(R.id.btn_activate).performClick()
        val next = harness.await("login") { shadowOf(harness.app).nextStartedActivity }
        assertEquals(CarrierLoginActivity::class.java.name, next.component!!.className)
    }
}
