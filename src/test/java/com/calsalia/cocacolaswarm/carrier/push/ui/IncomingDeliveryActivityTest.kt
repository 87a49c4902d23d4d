/*
 * Tests the incoming-offer screen for carrier C1. After sign-in and a startShift mutation,
 * launching MainActivity routes to IncomingDeliveryActivity with offer D1. The first test checks
 * the countdown and progress range, address, distance, amounts and item count. It then accepts and
 * expects HomeActivity plus a backend record in PREPARING_DELIVERY for C1. The second test lets
 * another carrier accept D1 first, so the tap must bring up CancelOrderDialogFragment instead.
 */
package com.calsalia.cocacolaswarm.carrier.push.ui

import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.ui.CancelOrderDialogFragment
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: an offer shows its details, items and countdown, and is accepted; one no longer pending is not. */
@RunWith(RobolectricTestRunner::class)
class IncomingDeliveryActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    private fun IncomingDeliveryActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Ana goes on shift; the next-offer router at the start opens her offer D1. */
    private fun anasOffer(): IncomingDeliveryActivity {
        // The sign-in result is passed to the query, so the startShift mutation is sent as C1.
        harness.signIn("5550000001", "ANA111").let { harness.query("startShift(input: {carrier: \"C1\"}) {id}", it, "mutation") }
        harness.launch(MainActivity::class.java)
        return harness.follow() as IncomingDeliveryActivity
    }

    @Test
    fun theRoutersOfferShowsItsDetailsAndIsAccepted() {
        val offer = anasOffer()
        // an offer of 60 minutes made two minutes ago
        val countdown = harness.await("the countdown") { offer.text(R.id.txt_count_time).takeIf { it.isNotEmpty() } }
        // Either 57 or 58 minutes left is accepted, since a minute boundary may pass between the
        // offer's time and the first tick.
        assertTrue(countdown, countdown.matches(Regex("5[78]:\\d\\d")))
        // The progress range is the full 60 minutes in milliseconds: 60 × 60 000 = 3 600 000.
        assertEquals(3_600_000, offer.findViewById<ProgressBar>(R.id.progress_circular).max)
        assertEquals("Calle Morelos 15", offer.text(R.id.txt_address))
        assertEquals("1.4 km", offer.text(R.id.txt_distance))
        assertEquals("MX$242.00", offer.text(R.id.txt_amount_delivery))
        assertEquals("MX$10.00", offer.text(R.id.txt_amount_bonus))
        assertEquals(2, offer.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        offer.findViewById<TextView>(R.id.btn_accept).performClick()
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        val stored = harness.backend.delivery("D1")
        assertEquals(listOf("PREPARING_DELIVERY", "C1"), listOf(stored["status"], stored["carrier"]))
    }

    @Test
    fun anOfferTakenMeanwhileShowsTheCancelledOrderDialog() {
        val beto = harness.signIn("5550000002", "BETO22")
        val offer = anasOffer()
        // Waiting for the address makes sure the offer has loaded before the other carrier takes
        // it.
        harness.await("the offer's details") { offer.text(R.id.txt_address).isNotEmpty() }
        harness.query("acceptDelivery(input: {delivery: \"D1\"}) {id}", beto, "mutation")
        offer.findViewById<TextView>(R.id.btn_accept).performClick()
        harness.await("the cancelled-order dialog") {
            offer.supportFragmentManager.findFragmentByTag(CancelOrderDialogFragment::class.java.name)
        }
    }
}
