/*
 * Drives carrier C2's ongoing deliveries through the home pager: preparing the checklist, changing
 * the estimate, contacting the customer, delivering and rating, cancelling or failing, and opening
 * support. Helpers find fragments at any nesting depth, swipe the pager to a delivery's page, tap
 * list rows by their text and post a mutation straight to the backend stub. Results are checked in
 * the stub's stored delivery fields and in the intents the app started. page() sets home, and the
 * other helpers read home, so page must run first in each test. The Config qualifier fixes one
 * screen size for all tests.
 */
package app.delivery.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.webkit.WebView
import app.ui.ErrorDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.wabi.support.SupportActivity
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL

/** J19-J24: carrier C2 works its ongoing deliveries (D3 preparing, D4 in transit) from the home pager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WorkDeliveryTest {
    private val harness = AppHarness()
    /**
     * Set only by page(); a helper that reads it before page runs throws because the lateinit
     * property is uninitialized.
     */
    private lateinit var home: HomeActivity

    @After
    fun close() = harness.close()

    /**
     * Walks the fragment manager recursively, parents before their children, so dialogs and sheets
     * nested in child managers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The reified type's simple name serves as the wait label, and only resumed fragments with a
     * view count as shown.
     */
    private inline fun <reified T : Fragment> shown(): T = harness.await(T::class.simpleName!!) {
        all(home.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next start, and
     * the await waits until one has been made.
     */
    private fun started(): Intent = harness.await("a started activity") { shadowOf(harness.app).nextStartedActivity }

    /**
     * performClick returns true only when a click listener ran, so the await repeats the tap until
     * the view has one.
     */
    private fun click(view: View) = harness.await("a click") { view.performClick() }

    /**
     * Searches only the rows the RecyclerView currently has attached, matching either a checklist
     * title or a reason's cause text.
     */
    private fun row(recycler: RecyclerView, text: String): View = harness.await(text) {
        (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { row ->
            row.findViewById<TextView>(R.id.txt_title_item)?.text == text || row.findViewById<TextView>(R.id.txt_cause)?.text == text
        }
    }

    /** Home as the next-offer router opens it, then the pager page of [deliveryId] once its delivery shows. */
    private fun page(deliveryId: String): CurrentDeliveryFragment {
        harness.signIn("5550000002", "BETO22")
        // New-task and clear-task flags start home the way the next-offer router does.
        home = harness.launch(HomeActivity::class.java, Intent(harness.app, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        harness.await("both ongoing-deliveries requests answered") { HomeFragmentTest.ongoingFetched(home) }
        return swipeTo(deliveryId)
    }

    /** The carrier swipes to the page of [deliveryId] once the pager holds it. */
    private fun swipeTo(deliveryId: String): CurrentDeliveryFragment {
        // The page must have its view, the matching delivery_id argument and a non-blank address,
        // which shows its delivery has been bound.
        val page = harness.await(deliveryId) {
            all(home.supportFragmentManager).filterIsInstance<CurrentDeliveryFragment>()
                .firstOrNull { it.view != null && it.requireArguments().getString("delivery_id") == deliveryId && it.binding.txtShippedAddress.text.isNotBlank() }
        }
        val viewPager = home.findViewById<ViewPager2>(R.id.viewpager)
        // swiped again if a stored-list update has turned the pager back meanwhile
        harness.await("the page") { viewPager.setCurrentItem(pager().deliveryIds.indexOf(deliveryId), false); page.isResumed }
        return page
    }

    /**
     * The pager's adapter holds deliveryIds in page order, and swipeTo and the cancel test read
     * that list.
     */
    private fun pager() = home.findViewById<ViewPager2>(R.id.viewpager).adapter as DeliveryPagerAdapter

    private fun checklist(): DeliveryDetailFragment {
        // D3 is preparing, so its main button opens the checklist sheet.
        click(page("D3").binding.button)
        return shown()
    }

    /** The order is prepared from another device while this one still shows the checklist. */
    private fun prepareElsewhere(id: String) {
        // The app's stored access token is reused, so the mutation acts as the same carrier that
        // is signed in.
        val token = harness.app.getSharedPreferences("wabi_prefscarrier", 0).getString("access_token", null)
        // The query is embedded inside a JSON string, so each inner quote is written as a
        // backslash and a quote: for id D3 the body holds \"D3\".
        val query = "mutation { prepared(input: {delivery: \\\"$id\\\", packsSkuPrepared: [], accessToken: \\\"$token\\\"}) { id } }"
        (URL(harness.backend.url()).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // variables is sent as the string "{}" rather than as a JSON object.
            outputStream.use { it.write("{\"query\": \"$query\", \"variables\": \"{}\"}".toByteArray()) }
            // Reading the response makes the request complete, and HttpURLConnection throws here
            // on an HTTP error status.
            inputStream.use { it.readBytes() }
        }
    }

    /** Taps each item's row and waits for its tick to change, as the carrier sees it before the next tap. */
    private fun DeliveryDetailFragment.check(vararg items: String) = items.forEach { item: String ->
        val tick = { row(requireView().findViewById(R.id.recycler_items), item).findViewById<ImageView>(R.id.img_check).drawable }
        val before = tick()
        click(row(requireView().findViewById(R.id.recycler_items), item))
        // Identity rather than equality is compared, because the tick counts as changed only when
        // the ImageView holds a new drawable instance.
        harness.await<Boolean>("$item ticked") { tick() !== before }
    }

    @Test
    fun prepareTheWholeOrder() {
        val sheet = checklist()
        sheet.check("Cola Norte 6-pack Can 355ml", "Lima Sol juice 6-pack Carton 250ml")
        // With both packs ticked, ready sends the prepared packs and the sheet closes.
        click(sheet.requireView().findViewById(R.id.btn_ready))

        harness.await("dismissed") { sheet.dialog == null }
        assertEquals("IN_TRANSIT", harness.backend.delivery("D3")["status"])
        // The backend moves D3 to in transit and stores the SKUs of both packs.
        assertEquals(listOf("750100000001", "750100000005"), harness.backend.delivery("D3")["packsSkuPrepared"])
    }

    @Test
    fun missingItemsBlockReadyAndAnIncompleteOrderMessagesTheCustomer() {
        val sheet = checklist()
        val ready = sheet.requireView().findViewById<View>(R.id.btn_ready)
        sheet.check("Lima Sol juice 6-pack Carton 250ml")
        // A second tap unticks the pack, which leaves one missing and shows the missing-count
        // card.
        sheet.check("Lima Sol juice 6-pack Carton 250ml") // unticked again
        harness.await("the missing count") { sheet.requireView().findViewById<View>(R.id.card_message).isShown }
        assertFalse(ready.isEnabled)
        // The message is the missing-products string formatted with a count of 1.
        assertEquals(sheet.getString(R.string.delivery_missing_products_amount, 1), sheet.requireView().findViewById<TextView>(R.id.txt_message).text)

        // 80% of two packs: one is enough, the order goes incomplete
        sheet.check("Lima Sol juice 6-pack Carton 250ml")
        assertTrue(ready.isEnabled)
        click(ready)
        val message = shown<IncompleteDeliveryDialog>()
        // Only the ticked pack's SKU is stored, and the incomplete-order dialog shows.
        assertEquals(listOf("750100000005"), harness.backend.delivery("D3")["packsSkuPrepared"])

        // With the network country set to mx, contacting the customer opens a wa.me link directly.
        shadowOf(harness.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("mx")
        click(message.requireView().findViewById(R.id.btn_contact_customer))
        val whatsApp = started()
        // The part before the query string is compared to check the number alone, and the
        // prefilled text parameter is checked on its own.
        assertEquals("https://wa.me/+525551110003", whatsApp.data.toString().substringBefore('?'))
        assertEquals(home.getString(R.string.incomplete_delivery_message_to_customer, "Abarrotes La Esquina"), whatsApp.data!!.getQueryParameter("text"))
    }

    @Test
    fun anOrderPreparedMeanwhileShowsTheRetryDialog() {
        val sheet = checklist()
        sheet.check("Lima Sol juice 6-pack Carton 250ml")
        // The order becomes prepared after the tick but before ready is tapped, so the app's own
        // prepare request is refused and the retry dialog explains why.
        prepareElsewhere("D3")
        click(sheet.requireView().findViewById(R.id.btn_ready))
        val retry = shown<RetryRequestDialogFragment>()
        assertEquals(retry.getString(R.string.order_has_been_prepared), retry.requireView().findViewById<TextView>(R.id.txt_explanation).text)
    }

    @Test
    fun changeTheEstimatedTime() {
        val page = page("D3")
        val times = page.binding.recyclerEstimatedTimes
        // The page offers three estimate options, and the test picks the second and then the
        // third.
        harness.await("times") { times.childCount == 3 }
        click(times.getChildAt(1))
        val dialog = shown<EstimatedTimeDialog>()
        click(dialog.requireView().findViewById(R.id.btn_modify_estimated_time))
        harness.await("dismissed") { dialog.dialog == null }
        // The dialog's argument is in milliseconds and the backend stores seconds, so the value is
        // divided by 1000 before comparing.
        assertEquals(dialog.requireArguments().getLong("new_estimated_time") / 1000, harness.backend.delivery("D3")["estimatedDeliveredAt"])

        click(times.getChildAt(2))
        val after = shown<EstimatedTimeDialog>()
        // The third option is not flagged as near.
        assertFalse(after.requireArguments().getBoolean("estimate_near"))
        click(after.requireView().findViewById(R.id.btn_modify_estimated_time))
        harness.await("dismissed") { after.dialog == null }
        assertEquals(after.requireArguments().getLong("new_estimated_time") / 1000, harness.backend.delivery("D3")["estimatedDeliveredAt"])
    }

    @Test
    fun contactTheCustomerByWhatsAppSmsOrPhone() {
        val page = page("D3")
        val telephony = shadowOf(harness.app.getSystemService(TelephonyManager::class.java))
        val dialer = ComponentName("com.android.dialer", "Dialer")
        // A dialer that handles ACTION_DIAL with a tel scheme is registered so the call option has
        // an activity to start.
        shadowOf(harness.app.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        click(page.binding.imgIcon1) // the chat icon
        val dialog = shown<ContactCustomerDialog>()
        val view = dialog.requireView()
        assertEquals("+525551110003", view.findViewById<TextView>(R.id.txt_phone_number).text)

        telephony.setNetworkCountryIso("mx")
        click(view.findViewById(R.id.txt_chat_whatsapp))
        assertEquals(Uri.parse("https://wa.me/+525551110003"), started().data)

        // With the country set to us, the same option starts a chooser that wraps an smsto intent
        // instead of WhatsApp.
        telephony.setNetworkCountryIso("us")
        click(view.findViewById(R.id.txt_chat_whatsapp))
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("smsto:+525551110003"), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)

        click(view.findViewById(R.id.txt_call_customer))
        // The call option starts ACTION_DIAL with the customer's tel URI.
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals(Uri.parse("tel:+525551110003"), it.data) }
    }

    @Test
    fun markDeliveredThenRateTheCustomer() {
        val page = page("D4")
        // The end-delivery label on the main button shows that D4 is in transit.
        harness.await("in transit") { page.binding.button.text == page.getString(R.string.end_delivery) }
        shadowOf(harness.app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("mx")
        // first the carrier tries to reach the customer; once contacted, ending asks for confirmation
        click(page.binding.button)
        click(shown<ContactCustomerDialog2>().requireView().findViewById(R.id.txt_chat))
        assertEquals(Uri.parse("https://wa.me/+525551110001"), started().data)
        // After the chat attempt, the same button asks for confirmation instead of offering
        // contact.
        click(page.binding.button)
        click(shown<ConfirmEndDeliveryDialog>().requireView().findViewById(R.id.btn_continue))

        click(shown<SuccessOrderDialogFragment>().requireView().findViewById(R.id.btn_continue))
        // D4 is already marked delivered once the success dialog's continue is tapped.
        assertEquals("DELIVERED", harness.backend.delivery("D4")["status"])
        val rating = shown<RatingDialogFragment>()
        rating.requireView().findViewById<RatingBar>(R.id.rating).rating = 4f
        rating.requireView().findViewById<EditText>(R.id.txt_notes).setText("Friendly")
        // Debug mode with APP_EVENTS logging makes the SDK log each event's payload, which
        // ShadowLog then collects under its tag; debug is turned off again after the check.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        click(rating.requireView().findViewById(R.id.btn_rating))
        // the rate event carries the chosen stars
        val rateEvent = harness.await("the rate event") {
            ShadowLog.getLogsForTag("FacebookSDK.AppEvents").firstOrNull { it.msg.contains("\"_eventName\":\"RateClickRate\"") }
        }
        // The message is passed as the failure text, so a failed assertion shows the logged event.
        assertTrue(rateEvent.msg, rateEvent.msg.contains("\"Rate\":\"4\""))
        FacebookSdk.setIsDebugEnabled(false)

        // After the rating, the next-offer router is shown.
        shown<PendingDeliveriesDialog>()
        // The four stars are stored as FOUR, together with the note.
        assertEquals(mapOf("score" to "FOUR", "description" to "Friendly"), harness.backend.delivery("D4")["customerRating"])
    }

    @Test
    fun cancelWithAReasonOrFailToDeliver() {
        val page = page("D3")
        // Opens the cancel dialog, confirms it, and in the reasons dialog picks the other-reason
        // row, which needs a typed explanation.
        fun reasons(): DeliveryRejectionDialog {
            click(page.binding.materialButton)
            click(shown<CancelDeliveryDialog>().requireView().findViewById(R.id.btn_cancel))
            return shown<DeliveryRejectionDialog>().apply { click(row(binding.recycler, "Other reason")) }
        }
        // "Other" needs an explanation: sent blank, the backend refuses and the error dialog shows
        var reasons = reasons()
        assertTrue(reasons.binding.lytInputReason.isShown)
        click(reasons.binding.btnCancel)
        shown<ErrorDialogFragment>()
        // The refused request leaves D3 preparing.
        assertEquals("PREPARING_DELIVERY", harness.backend.delivery("D3")["status"])

        reasons = reasons()
        reasons.binding.inputReason.setText("Flat tyre")
        click(reasons.binding.btnCancel)
        // A successful cancellation starts HomeActivity again, and the delivery leaves the pager
        // once the list updates.
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        assertEquals("CARRIER_CANCELLED", harness.backend.delivery("D3")["status"])
        assertEquals(mapOf("reason" to "Flat tyre", "reasonKey" to "OTHER"), harness.backend.delivery("D3")["cancellation"])
        harness.await("D3 off the pager") { pager().deliveryIds == listOf("D4") }

        // D4 in transit: after trying to reach the customer, ending it offers to return the order to the store
        val d4 = swipeTo("D4")
        click(d4.binding.button)
        click(shown<ContactCustomerDialog2>().requireView().findViewById(R.id.txt_chat))
        // Takes the chat intent off the queue, so the next started() returns the HomeActivity
        // start.
        started() // the chat app
        click(d4.binding.button)
        // The cancel button of the confirmation opens the reasons dialog, so this delivery ends as
        // failed rather than cancelled.
        click(shown<ConfirmEndDeliveryDialog>().requireView().findViewById(R.id.btn_cancel))
        reasons = shown()
        click(row(reasons.binding.recycler, "Problem with my vehicle"))
        click(reasons.binding.btnCancel)
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        assertEquals("DELIVERY_FAILED", harness.backend.delivery("D4")["status"])
        // The picked row is stored as the failure reason, and with both deliveries gone the pager
        // ends empty.
        assertEquals("VEHICLE_PROBLEM", harness.backend.delivery("D4")["failureReason"])
        harness.await("D4 off the pager") { pager().deliveryIds.isEmpty() }
    }

    @Test
    fun supportOpensTheChatWithTheCarrier() {
        click(page("D4").binding.imgIcon2) // the detail icon
        val sheet = shown<DeliveryDetailFragment>()
        val icon = sheet.requireView().findViewById<View>(R.id.img_contact_support)
        // the icon acts once the carrier has loaded
        val support = harness.launch(SupportActivity::class.java, harness.await("the chat") { icon.performClick(); shadowOf(harness.app).nextStartedActivity })
        // The chat page URL loaded in the WebView carries the carrier's name and phone as query
        // parameters.
        val url = Uri.parse(shadowOf(support.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("portal.example", url.host)
        assertEquals("Beto Ramos", url.getQueryParameter("carrier_name"))
        assertEquals("5550000002", url.getQueryParameter("carrier_phone_number"))
    }
}
