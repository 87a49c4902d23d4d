/*
 * Tests the store administrator's profile page and the linking of the store's wallet, and shares
 * openProfileTab and Fragment.text with other tests in this package. After signing in and opening
 * the profile page, a test opens the link sheet. It waits for the sheet's own carrier request
 * before submitting credentials. Success is checked from the profile's texts and the account type
 * that a direct backend query returns. The wallet button's target depends on whether the shadow
 * package manager knows the wallet's launcher activity: without it the store listing opens, with
 * it the app itself.
 */
package app.delivery.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signs in as the store administrator Ana, starts the app and opens the profile tab's page (0 profile, 1 my carriers). */
internal fun AppHarness.openProfileTab(page: Int): Fragment {
    // The administrator's account also has a carrier, which is why the metrics item this function
    // waits on can appear.
    signIn("5550000001", "ANA111")
    launch(MainActivity::class.java)
    // The entry activity routes to home, and follow returns that started activity.
    val home = follow() as FragmentActivity
    val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
    // The metrics item turns visible once the carrier's tabs are set up, and only then does the
    // function switch to the profile tab.
    await("the carrier's tabs") { nav.menu.findItem(R.id.metrics).isVisible }
    nav.selectedItemId = R.id.profile
    // The tabs host is itself a fragment in the activity's manager, and its child fragment manager
    // holds the pages.
    val tabs = await("the profile tabs") { home.supportFragmentManager.fragments.filterIsInstance<HomeActivity.ProfileTabsAdapter>().firstOrNull() }
    tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(page)!!.select()
    // Page 0 maps to ProfileFragment and every other page to CarrierListFragment.
    val type = if (page == 0) ProfileFragment::class.java else CarrierListFragment::class.java
    // Requires a view as well as the type, so callers can use requireView on the returned page
    // right away.
    return await("the page") { tabs.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null } }
}

/**
 * Reads the text of a TextView by id as a String; it throws when the fragment has no view.
 */
internal fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

/** J31: the store administrator's profile and wallet link. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    private fun openProfile() = harness.openProfileTab(0) as ProfileFragment

    private fun openLinkSheet(profile: ProfileFragment, username: String, password: String): LinkWabiPayFragment {
        val link = profile.requireView().findViewById<Button>(R.id.btn_link_wabipay)
        // The button only gets a listener once the wallet card is set up, and before that
        // performClick would do nothing.
        harness.await("the wallet card") { link.hasOnClickListeners() }
        // Before linking, the button carries the link label; after linking the same button shows
        // the open-wallet label.
        assertEquals(profile.getString(R.string.link_wallet), link.text)
        link.performClick()
        // The sheet is a child of the profile fragment, and it is taken only once its view exists
        // so that its fields can be filled.
        val sheet = harness.await("the link sheet") { profile.childFragmentManager.fragments.filterIsInstance<LinkWabiPayFragment>().firstOrNull { it.view != null } }
        // the button sends nothing until the sheet's own carrier request has given a carrier
        harness.await("the sheet's carrier") { sheet.viewModel.carriers.value?.data != null }
        sheet.requireView().findViewById<EditText>(R.id.input_username).setText(username)
        sheet.requireView().findViewById<EditText>(R.id.input_password).setText(password)
        sheet.requireView().findViewById<Button>(R.id.btn_link_wabipay).performClick()
        return sheet
    }

    @Test
    fun theAdministratorLinksTheWalletAndThenOpensWabiPay() {
        val profile = openProfile()
        // An empty name becomes null, so the await keeps polling until the carrier's name has
        // loaded.
        assertEquals("Ana Torres", harness.await("the carrier") { profile.text(R.id.txt_carrier_name).ifEmpty { null } })
        assertEquals(profile.getString(R.string.store, "Abarrotes La Esquina"), profile.text(R.id.txt_store_name))

        val sheet = openLinkSheet(profile, "esquina-wallet", "wallet-2024")
        // Either flag counts as closed, which covers a sheet still in its dismiss transition as
        // well as one already removed.
        harness.await("the sheet to close") { sheet.isRemoving || !sheet.isAdded }
        harness.await("the linked wallet") { profile.text(R.id.btn_link_wabipay) == profile.getString(R.string.go_to_wabipay) }
        assertEquals(profile.getString(R.string.walled_already_linked), profile.text(R.id.txt_explanation_wallet_wabipay))
        // Checks that linking stored the unmanaged wallet account type on the store by querying
        // the backend directly.
        assertEquals("UnmanagedYopagoAccount", harness.query("""findStore(input: {store: "S1"}) {yopagoAccount {__typename}}""")
            ["data"].asJsonObject["findStore"].asJsonObject["yopagoAccount"].asJsonObject["__typename"].asString)

        // WabiPay is not installed here: the install prompt shows and the button opens its store listing
        assertEquals(View.VISIBLE, profile.requireView().findViewById<View>(R.id.group_go_to_playstore).visibility)
        val open = profile.requireView().findViewById<Button>(R.id.btn_link_wabipay)
        open.performClick()
        // With no wallet activity registered, the button starts a market URI that points at the
        // wallet's package.
        assertEquals("market://details?id=com.calsalia.yopago", shadowOf(harness.app).nextStartedActivity.dataString)
        // once it is installed, the button opens WabiPay
        val wabiPay = ComponentName("com.calsalia.yopago", "com.calsalia.yopago.Main")
        // A MAIN and LAUNCHER filter is registered for the wallet's activity, so a launcher lookup
        // for that package now finds it.
        shadowOf(harness.app.packageManager).apply {
            addActivityIfNotPresent(wabiPay)
            addIntentFilterForActivity(wabiPay, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        open.performClick()
        assertEquals(wabiPay, shadowOf(harness.app).nextStartedActivity.component)
    }

    @Test
    fun wrongWalletCredentialsShowTheError() {
        val sheet = openLinkSheet(openProfile(), "esquina-wallet", "wrong")
        // With a wrong password the sheet stays open and shows its error text instead of closing.
        harness.await("the error") { sheet.requireView().findViewById<View>(R.id.txt_error).visibility == View.VISIBLE }
    }
}
