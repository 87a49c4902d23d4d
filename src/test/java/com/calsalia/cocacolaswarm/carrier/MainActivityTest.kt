/*
 * Checks where MainActivity sends the app from the session AppHarness.signIn stores. No tokens
 * lead to CarrierLoginActivity, and a carrier without a store goes to NoStoreActivity. A carrier
 * with a store stays on MainActivity, which shows a PendingDeliveriesDialog whose viewModelFactory
 * is set. Each test uses a fresh AppHarness and closes it afterwards.
 */
package com.calsalia.cocacolaswarm.carrier

import app.delivery.ui.PendingDeliveriesDialog
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the start routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun notLoggedInGoesToLogin() {
        harness.launch(MainActivity::class.java)
        assertEquals(CarrierLoginActivity::class.java, harness.follow().javaClass)
    }

    @Test
    fun loggedInWithoutStoreGoesToNoStore() {
        harness.signIn("5550000004", "DIEGO4")
        harness.launch(MainActivity::class.java)
        assertEquals(NoStoreActivity::class.java, harness.follow().javaClass)
    }

    @Test
    fun loggedInShowsTheNextOfferRouterWithItsInjectedFactory() {
        harness.signIn("5550000002", "BETO22")
        val main = harness.launch(MainActivity::class.java)
        // The dialog is polled for because it appears only after the main looper has run.
        val dialog = harness.await("the next-offer router") {
            main.supportFragmentManager.fragments.filterIsInstance<PendingDeliveriesDialog>().firstOrNull()
        }
        assertNotNull(dialog.viewModelFactory)
    }
}
