/*
 * Tests the store administrator's stock tab in HomeActivity. openStock signs in, routes home,
 * switches the bottom navigation to products and waits until ManageStockFragment lists six packs
 * and its PackStockViewModel carrier has loaded. The tests then toggle packs through each row's
 * check image and watch the basic-packs counter and the minimum-stock alert. They also filter by
 * category and brand through StockFilterDialog, open a pack's ChecklistScreen, and expire the
 * session to reach CarrierLoginActivity. Rows are read from the RecyclerView's attached children,
 * and the class runs in an h1200dp configuration.
 */
package app.delivery.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.viewmodel.PackStockViewModel
import app.graphql.Result
import app.ui.ErrorDialogFragment
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J25-J27: the store administrator's stock tab, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ManageStockFragmentTest {
    private val harness = AppHarness()
    /**
     * Assigned by openStock and read by the alert test and pickFilter, so openStock must run
     * before either.
     */
    private lateinit var home: HomeActivity

    @After
    fun close() = harness.close()

    /** Ana (store administrator) opens the app, picks the products tab and sees the store's packs. */
    private fun openStock(): View {
        harness.signIn("5550000001", "ANA111")
        harness.launch(MainActivity::class.java)
        home = harness.follow() as HomeActivity
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Both of home's carrier answers must also have arrived before switching tabs, as
        // explained in HomeFragmentTest.carrierFetched.
        harness.await("the carrier's tabs") { nav.menu.findItem(R.id.metrics).isVisible && HomeFragmentTest.carrierFetched(home) }
        nav.selectedItemId = R.id.products
        // Yields nothing until the products tab's fragment is attached.
        val stock = harness.await("the stock screen") { home.supportFragmentManager.fragments.filterIsInstance<ManageStockFragment>().firstOrNull() }
        awaitTitles(stock.requireView(), "Cola Norte 6-pack", "Agua Clara 12-pack", "Cola Norte family size", "Lima Sol 4-pack",
            "Lima Sol juice 6-pack", "Cola Norte with rum 6-pack")
        // a carrier answered after a pack is switched would replace the stored counts
        harness.await("the stock screen's carrier") { ViewModelProvider(stock)[PackStockViewModel::class.java].carrier.value is Result.Success }
        // The helpers below all search within this root view.
        return stock.requireView()
    }

    /**
     * Reads only the children attached to the RecyclerView, in layout order, not every adapter
     * item, so a pack outside the laid-out area would be missing.
     */
    private fun rows(screen: View) = screen.findViewById<RecyclerView>(R.id.recycler).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * awaitTitles compares these titles as a list, so order and count both have to match.
     */
    private fun titles(screen: View) = rows(screen).map { it.findViewById<TextView>(R.id.txt_title).text.toString() }

    private fun awaitTitles(screen: View, vararg expected: String) =
        harness.await("rows ${expected.toList()}") { titles(screen) == expected.toList() }

    /**
     * first throws NoSuchElementException when no attached row has that title.
     */
    private fun row(screen: View, title: String) = rows(screen).first { it.findViewById<TextView>(R.id.txt_title).text == title }

    /**
     * Robolectric's shadow records which resource a drawable was created from. A pack counts as
     * switched on when its check image came from ic_check_on.
     */
    private fun checked(row: View) = shadowOf(row.findViewById<ImageView>(R.id.img_check).drawable).createdFromResId == R.drawable.ic_check_on

    /**
     * getTabAt returns null past the last tab.
     */
    private fun tab(screen: View, position: Int) = screen.findViewById<TabLayout>(R.id.tab).let { it.selectTab(it.getTabAt(position)) }

    @Test
    fun browsesThePacksAndSwitchesOneOnAndOff() {
        val screen = openStock()
        val counter = screen.findViewById<TextView>(R.id.txt_range)
        // Before any change the counter reads 2/3.
        harness.await("the basic packs counter") { counter.text == "2/3" }
        // Switching the family-size pack on raises the counter to 3/3.
        row(screen, "Cola Norte family size").findViewById<View>(R.id.img_check).performClick()
        harness.await("the pack switched on") { checked(row(screen, "Cola Norte family size")) }
        harness.await("the basic packs counter") { counter.text == "3/3" && counter.isShown }
        // each tab's first visit loads from the backend
        tab(screen, 1)
        // The second tab lists five packs, the first tab's list without its last entry.
        awaitTitles(screen, "Cola Norte 6-pack", "Agua Clara 12-pack", "Cola Norte family size", "Lima Sol 4-pack", "Lima Sol juice 6-pack")
        // Waiting for the spinner to stop makes the tab's first load land before the toggle, so
        // that load cannot overwrite the toggled state.
        harness.await("the tab loaded") { !screen.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing }
        row(screen, "Cola Norte family size").findViewById<View>(R.id.img_check).performClick()
        harness.await("the pack switched off") { !checked(row(screen, "Cola Norte family size")) }
        // The counter on the same screen drops back to 2/3 after the pack is switched off from
        // this tab.
        harness.await("the basic packs counter") { counter.text == "2/3" }
        // The third tab holds two packs, and the only-basics toggle narrows that list to one.
        tab(screen, 2)
        awaitTitles(screen, "Cola Norte family size", "Cola Norte with rum 6-pack")
        screen.findViewById<View>(R.id.img_only_basics).performClick()
        awaitTitles(screen, "Cola Norte family size")
    }

    @Test
    fun switchingOffBelowTheBasicMinimumShowsTheMinimumAlertAndKeepsThePack() {
        val screen = openStock()
        // Switching off this basic pack would break the minimum stated in the alert below, so the
        // toggle is refused.
        row(screen, "Cola Norte 6-pack").findViewById<View>(R.id.img_check).performClick()
        val alert = screen.findViewById<TextView>(R.id.snackbar_minimum_stock)
        harness.await("the minimum stock alert") { alert.visibility == View.VISIBLE }
        assertEquals("Keep at least 2 basic packs available.", alert.text.toString())
        // The pack stays on and no ErrorDialogFragment is added; the refusal shows only as the
        // inline alert.
        assertTrue(checked(row(screen, "Cola Norte 6-pack")))
        assertTrue(home.supportFragmentManager.fragments.none { it is ErrorDialogFragment })
    }

    @Test
    fun aSessionTheBackendNoLongerAcceptsOpensTheLogin() {
        val screen = openStock()
        // Once access tokens are expired and refresh tokens are revoked, the next request can
        // neither succeed nor renew the session.
        harness.backend.expireAccessTokens()
        harness.backend.revokeRefreshTokens()
        row(screen, "Lima Sol 4-pack").findViewById<View>(R.id.img_check).performClick()
        // The pack toggle is the request that hits the dead session, and the app must then open
        // the login screen.
        assertEquals(CarrierLoginActivity::class.java, harness.follow().javaClass)
    }

    @Test
    fun filtersByACategoryThenByABrand() {
        val screen = openStock()
        pickFilter(screen, R.id.txt_categories, "Water")
        // The Water category leaves a single pack.
        awaitTitles(screen, "Agua Clara 12-pack")
        pickFilter(screen, R.id.txt_brands, "Lima Sol")
        // The expected list after the brand pick no longer contains the water pack; the rows shown
        // follow the brand selection.
        awaitTitles(screen, "Lima Sol 4-pack", "Lima Sol juice 6-pack")
    }

    /** Opens the filter sheet, picks the tab and the entry, and applies. */
    private fun pickFilter(screen: View, tabId: Int, entry: String) {
        screen.findViewById<View>(R.id.img_filter).performClick()
        // Fetched again from the activity rather than passed in, because the sheet lives in this
        // fragment's child manager.
        val stock = home.supportFragmentManager.fragments.filterIsInstance<ManageStockFragment>().first()
        // Waits for the sheet's view and not only its fragment, so the tabs and list inside it can
        // be found.
        val sheet = harness.await("the filter sheet") { stock.childFragmentManager.fragments.filterIsInstance<StockFilterDialog>().firstOrNull()?.view }
        // The tab id switches the sheet's list between categories and brands.
        sheet.findViewById<View>(tabId).performClick()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler)
        // Only attached rows are searched, and the match must be on the exact entry text.
        val item = harness.await("the entry $entry") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.txt).text == entry }
        }
        item.performClick()
        // The selection mark here is icn_check_on, a different drawable from the stock rows'
        // ic_check_on.
        harness.await("the entry selected") { shadowOf(item.findViewById<ImageView>(R.id.img_selected).drawable).createdFromResId == R.drawable.icn_check_on }
        sheet.findViewById<View>(R.id.btn_apply_filters).performClick()
        // The sheet must be gone before the caller reads the filtered rows.
        harness.await("the sheet closed") { stock.childFragmentManager.fragments.none { it is StockFilterDialog } }
    }

    @Test
    fun opensAPacksPriceDetails() {
        val screen = openStock()
        // The arrow image, not the row itself, opens the details.
        row(screen, "Agua Clara 12-pack").findViewById<View>(R.id.img_arrow).performClick()
        // ChecklistScreen is added to the activity's fragment manager, unlike the filter sheet.
        val details = harness.await("the pack details") { home.supportFragmentManager.fragments.filterIsInstance<ChecklistScreen>().firstOrNull()?.view }
        assertEquals("Agua Clara 12-pack Bottle 600ml x12", details.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("SKU 750100000002", details.findViewById<TextView>(R.id.txt_sku).text.toString())
        assertEquals("Price for your store: MXN 80.00", details.findViewById<TextView>(R.id.txt_price).text.toString())
    }
}
