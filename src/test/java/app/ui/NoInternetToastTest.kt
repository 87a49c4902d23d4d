/*
 * Checks that each of three entry screens shows a no-internet toast once the system reports the
 * network lost. The shared helper starts MainActivity, follows the activity it starts and confirms
 * no toast appeared while online. It then calls onLost on every network callback registered with
 * the shadow ConnectivityManager and waits for the toast text. Signing in first with a seed
 * account decides whether the route ends on login, no-store or home.
 */
package app.ui

import android.app.Activity
import android.net.ConnectivityManager
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9: the screens start online without a notice; the system reporting the network lost shows the no-internet toast. */
@RunWith(RobolectricTestRunner::class)
class NoInternetToastTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    private fun losingTheConnectionShowsTheToastOn(screen: Class<out Activity>) {
        harness.launch(MainActivity::class.java)
        assertEquals(screen, harness.follow().javaClass)
        assertNull(ShadowToast.getTextOfLatestToast())
        val connectivity = harness.app.getSystemService(ConnectivityManager::class.java)
        // The callbacks are called by hand, as the system would call them on losing the active
        // network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        // The toast is polled for while the main looper runs, since it may only be shown after
        // queued work runs.
        assertEquals("No internet connection", harness.await("the toast") { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun onLogin() = losingTheConnectionShowsTheToastOn(CarrierLoginActivity::class.java)

    @Test
    fun onNoStore() {
        harness.signIn("5550000004", "DIEGO4")
        losingTheConnectionShowsTheToastOn(NoStoreActivity::class.java)
    }

    @Test
    fun onHome() {
        harness.signIn("5550000001", "ANA111")
        losingTheConnectionShowsTheToastOn(HomeActivity::class.java)
    }
}
