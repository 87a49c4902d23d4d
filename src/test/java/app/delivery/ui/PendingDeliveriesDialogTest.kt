/*
 * Checks how MainActivity routes a signed-in carrier at start. With a delivery under way it opens
 * HomeActivity, and a recreate during the wait still routes only once. An unreachable server shows
 * a retry dialog whose button routes again. Each test signs in through the harness, starts the
 * entry activity and reads the activity it starts through follow.
 */
package app.delivery.ui

import android.view.View
import app.timer.RetryRequestDialog
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.wabi.carrier.R
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** J18: the next-offer router at the start (a next offer opens it: see IncomingDeliveryActivityTest). */
@RunWith(RobolectricTestRunner::class)
class PendingDeliveriesDialogTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun offersWaitWhileADeliveryIsUnderWaySoTheRouterOpensHome() {
        harness.signIn("5550000002", "BETO22")
        harness.launch(MainActivity::class.java)
        // This carrier has a delivery under way, so the router opens home directly instead of
        // offering work.
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
    }

    @Test
    fun aStartTurnedWhileTheRouterWaitsRoutesOnce() {
        harness.signIn("5550000002", "BETO22")
        // setup() runs the activity to resumed and recreate() then destroys and rebuilds it while
        // the routing request may still be pending; the test checks whether this produces a second
        // start.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        harness.await("the router gone") { main.supportFragmentManager.fragments.none { it is PendingDeliveriesDialog } }
        // follow has already taken the home start, so a null next start shows that no second
        // routing was queued.
        assertNull(shadowOf(harness.app).nextStartedActivity)
    }

    @Test
    fun anUnreachableServerShowsRetryWhichRoutesAgain() {
        harness.signIn("5550000002", "BETO22")
        // The backend stops before launch, so the routing request fails and the app falls back to
        // its retry dialog.
        harness.backend.stop()
        val main = harness.launch(MainActivity::class.java)
        // Waits for the dialog's view, not just the fragment, because the retry button is read
        // from it below.
        val retry = harness.await("the retry dialog") {
            main.supportFragmentManager.fragments.filterIsInstance<RetryRequestDialog>().firstOrNull()?.view
        }

        // the server is back (a fresh one: the session is signed in again)
        val backend = BackendStub.start(URI(harness.backend.url()).port, BackendStub.SEED)
        try {
            harness.signIn("5550000002", "BETO22")
            retry.findViewById<View>(R.id.btn).performClick()
            assertEquals(HomeActivity::class.java, harness.follow().javaClass)
        } finally {
            // This stub is started by the test itself, so it is stopped here even when an
            // assertion above fails.
            backend.stop()
        }
    }
}
