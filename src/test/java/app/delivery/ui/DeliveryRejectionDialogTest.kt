package app.delivery.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J16: an offer is rejected with a reason from the list the backend gives, then the next-offer router goes on. */
@RunWith(RobolectricTestRunner::class)
class DeliveryRejectionDialogTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    /** Ana goes on shift; the router at the start opens her offer D1; she declines it and picks reason [index]. */
    private fun declineAnasOffer(index: Int): Pair<ActivityController<IncomingDeliveryActivity>, DeliveryRejectionDialog> {
        harness.signIn("5550000001", "ANA111").let { harness.query("startShift(input: {carrier: \"C1\"}) {id}", it, "mutation") }
        harness.launch(MainActivity::class.java)
        val offer = Robolectric.buildActivity(IncomingDeliveryActivity::class.java,
            harness.await("the offer") { shadowOf(harness.app).nextStartedActivity }).setup()
        harness.await("the offer's details") { offer.get().findViewById<TextView>(R.id.txt_address).text.isNotEmpty() }
        offer.get().findViewById<View>(R.id.btn_decline).performClick()
        val sheet = harness.await("the reasons") {
            offer.get().supportFragmentManager.fragments.filterIsInstance<DeliveryRejectionDialog>().firstOrNull()
                ?.takeIf { it.binding.recycler.adapter!!.itemCount == 4 }
        }
        assertEquals("Decline delivery", sheet.binding.titleText.text.toString())
        assertFalse(sheet.binding.btnCancel.isEnabled)
        sheet.binding.recycler.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        sheet.binding.recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        harness.await("the reason picked") { sheet.binding.btnCancel.isEnabled }
        return offer to sheet
    }

    @Test
    fun anOfferIsRejectedWithAReasonAndTheRouterGoesOn() {
        val (offer, sheet) = declineAnasOffer(1)
        assertFalse(sheet.binding.lytInputReason.isShown)
        sheet.binding.btnCancel.performClick()
        // the system destroys a finished activity before later answers reach it
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!offer.get().isFinishing && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        offer.pause().stop().destroy()

        // no other offer for Ana, and nothing under way
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        assertTrue(rejected("VEHICLE_PROBLEM"))
    }

    @Test
    fun theOtherReasonSendsTheExplanationTyped() {
        val (_, sheet) = declineAnasOffer(3)
        assertTrue(sheet.binding.lytInputReason.isShown)
        sheet.binding.inputReason.setText("Flat tire")
        sheet.binding.btnCancel.performClick()
        harness.await("the rejection") { rejected("Flat tire") }
    }

    /** Whether the backend holds Ana's rejection of D1 for [cause] (D1 has no rejections before the first arrives). */
    private fun rejected(cause: String) =
        (harness.backend.delivery("D1")["rejections"] as List<*>?).orEmpty().contains(mapOf("carrier" to "C1", "cause" to cause))
}
