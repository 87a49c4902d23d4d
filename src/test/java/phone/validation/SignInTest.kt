/*
 * Walks the sign-in screens from MainActivity. The tests cover choosing the +52 prefix in
 * PrefixPhoneDialog, entering a number that triggers an SMS code, typing the code one digit at a
 * time, resending it by SMS or call, and signing in with an invitation code. The helpers compose
 * in order: loginScreen launches and follows to CarrierLoginActivity; askCode picks the prefix,
 * types the number and waits for ValidatePhoneFragment's view; enter types a code and taps
 * continue. Codes come from the backend's SMS outbox, keyed by the full +52 number. Success is
 * checked in two preference files and in the swarm_carrier database.
 */
package phone.validation

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.ui.loading.LoadingDialogFragment
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import com.wabi.carrier.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2-J6: from the app's start, the phone screen, its dial prefix, the SMS code, the resend and the invitation code. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    private fun loginScreen(): CarrierLoginActivity {
        harness.launch(MainActivity::class.java)
        return harness.follow() as CarrierLoginActivity
    }

    /**
     * Only a dialog fragment whose dialog is showing counts, so a dismissed one still in the
     * fragment list is passed over.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T =
        harness.await(T::class.java.simpleName) { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true } }

    /** The user picks Mexico (+52) from the flag's country list. */
    private fun CarrierLoginActivity.pickMexico() {
        findViewById<View>(R.id.lyt_flag).performClick()
        // The country row is matched by its shown text against country_code_mx, among the rows
        // currently attached to the list.
        val list = dialog<PrefixPhoneDialog>().requireView().findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_country).text == getString(R.string.country_code_mx) }.performClick()
    }

    private fun CarrierLoginActivity.askCode(phone: String): ValidatePhoneFragment {
        pickMexico()
        findViewById<EditText>(R.id.txt_phone).setText(phone)
        findViewById<View>(R.id.btn_continue).performClick()
        // Waits for a ValidatePhoneFragment that has created its view, since the callers use
        // requireView on it.
        return harness.await("the code screen") { supportFragmentManager.fragments.filterIsInstance<ValidatePhoneFragment>().firstOrNull { it.view != null } }
    }

    /** Types the digits as a user does: each into the field that has the focus. */
    private fun ValidatePhoneFragment.enter(code: String) {
        // Each digit goes into whichever EditText has focus, so the test relies on the screen
        // moving focus to the next box after each digit.
        code.forEach { (requireActivity().window.decorView.findFocus() as EditText).setText(it.toString()) }
        requireView().findViewById<View>(R.id.btn_continue).performClick()
    }

    /**
     * orEmpty gives an empty collection when no SMS went to the number, so size checks read 0
     * instead of failing.
     */
    private fun codes(phone: String) = harness.backend.smsOutbox()["+52$phone"].orEmpty()

    @Test
    fun thePickedPrefixShowsOnThePhoneScreen() {
        val login = loginScreen()
        login.pickMexico()
        harness.await("the list closes") { login.supportFragmentManager.fragments.none { it is PrefixPhoneDialog } }
        assertEquals("+52", login.findViewById<TextView>(R.id.txt_country_prefix).text.toString())
    }

    @Test
    fun aNumberGetsAnSmsCodeAndOpensTheCodeScreen() {
        val login = loginScreen()
        val code = login.askCode("5550000002")
        assertEquals(1, codes("5550000002").size)
        // No loading dialog may remain once the code screen is shown.
        assertTrue(login.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
        assertEquals("Not +525550000002? Change the number", code.requireView().findViewById<TextView>(R.id.btn_phone_validation).text.toString())
    }

    @Test
    fun aBlankNumberShowsTheFieldErrorInsteadOfGoingOn() {
        val login = loginScreen()
        val error = login.findViewById<TextView>(R.id.txt_error)
        // A number of spaces keeps continue disabled, and the error stays collapsed at height 0
        // until the invitation link is tapped.
        login.findViewById<EditText>(R.id.txt_phone).setText("   ")
        assertFalse(login.findViewById<View>(R.id.btn_continue).isEnabled)
        assertEquals(0, error.height)
        login.findViewById<View>(R.id.txt_invitation_code).performClick()
        harness.await("the error opens") { error.height > 0 }
        // The invitation dialog must not open for a blank number.
        assertTrue(login.supportFragmentManager.fragments.none { it is InvitationCodeDialog })
    }

    @Test
    fun theSmsCodeLogsInSavesTheSessionAndOpensHome() {
        loginScreen().askCode("5550000002").enter(codes("5550000002").last())
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        // The access token is kept in wabi_prefscarrier, the carrier and store ids in wabi_prefs.
        assertTrue(harness.app.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE).getString("access_token", null) != null)
        val prefs = harness.app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE)
        assertEquals("C2" to "S1", prefs.getString("carrier_id", null) to prefs.getString("store_id", null))
        // A second Room instance on the same file name reads what the app wrote; it is closed once
        // read.
        val db = Room.databaseBuilder(harness.app, SwarmCarrierDb::class.java, "swarm_carrier").build()
        assertEquals("Beto Ramos", runBlocking { db.carrierDao().load("C2").first() }?.name)
        db.close()
    }

    @Test
    fun aCarrierWithoutStoreLandsOnNoStore() {
        loginScreen().askCode("5550000004").enter(codes("5550000004").last())
        assertEquals(NoStoreActivity::class.java, harness.follow().javaClass)
    }

    @Test
    fun aWrongCodeShowsTheErrorStateAndKeepsTheUserOut() {
        val login = loginScreen()
        val screen = login.askCode("5550000002")
        val error = screen.requireView().findViewById<TextView>(R.id.txt_error)
        // Three digits produce phone_error_incomplete before a full code exists.
        screen.enter("123")
        assertEquals(login.getString(R.string.phone_error_incomplete), error.text.toString())
        // the fourth digit completes "123" to a code other than the one sent
        screen.enter(if (codes("5550000002").last() == "1230") "1" else "0")
        harness.await("the error") { error.text.toString() == login.getString(R.string.validate_error) }
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(login.isFinishing)
        // A failed code stores no access token.
        assertNull(harness.app.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE).getString("access_token", null))
    }

    @Test
    fun theCodeIsResentBySmsAndByCall() {
        val login = loginScreen()
        val screen = login.askCode("5550000002")
        // The first SMS makes the outbox size 1, so resend i must raise it to i + 2: 2 after the
        // SMS button and 3 after the call; a null dialog means the resend dialog was closed.
        listOf(R.id.btn_sms, R.id.btn_call).forEachIndexed { i, button ->
            screen.requireView().findViewById<View>(R.id.btn_call_me).performClick()
            val resend = login.dialog<ResendPhoneDialog>()
            resend.requireView().findViewById<View>(button).performClick()
            harness.await<Boolean>("the resent code") { codes("5550000002").size == i + 2 && resend.dialog == null }
        }
    }

    @Test
    fun anInvitationCodeLogsInAndAWrongOneShowsTheError() {
        val login = loginScreen()
        login.pickMexico()
        login.findViewById<EditText>(R.id.txt_phone).setText("5550000001")
        login.findViewById<View>(R.id.txt_invitation_code).performClick()
        val dialog = login.dialog<InvitationCodeDialog>()
        val error = dialog.requireView().findViewById<TextView>(R.id.txt_error)
        dialog.requireView().findViewById<EditText>(R.id.txt_code).setText("WRONG")
        dialog.requireView().findViewById<View>(R.id.btn_continue).performClick()
        // A wrong code opens the error in place, and the same dialog then accepts the right code.
        harness.await("the error opens") { error.height > 0 }
        dialog.requireView().findViewById<EditText>(R.id.txt_code).setText("ANA111")
        dialog.requireView().findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        // carrier_id C1 shows that the invitation code signed in the carrier for the number typed.
        assertEquals("C1", harness.app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).getString("carrier_id", null))
    }
}
