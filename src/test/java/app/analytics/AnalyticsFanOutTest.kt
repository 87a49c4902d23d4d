package app.analytics

import android.view.View
import com.appboy.Appboy
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.SwarmMessagingService
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * J40: what the screens track reaches the analytics SDKs the graph's tracker fans out to. Braze (a stand-in) keeps
 * what it gets; Facebook's SDK says what it takes in its app-events log; Firebase Analytics takes the calls but,
 * without a google_app_id here, records nothing a test can read.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsFanOutTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun goingAvailableOnTheHomeSwitchReachesBrazeForTheSignedInCarrier() {
        harness.signIn("5550000001", "ANA111")
        val home = harness.launch(HomeActivity::class.java)
        val braze = Appboy.getInstance(harness.app)
        harness.await("the carrier's tracking id") { braze.currentUser?.userId == "trk-C1" }
        harness.await("the off-shift home") { home.findViewById<View>(R.id.txt_unavailable_no_deliveries)?.isShown }
        home.findViewById<View>(R.id.img_switch).performClick()
        assertEquals(listOf("IsAvailable"), braze.loggedEvents)
    }

    @Test
    fun aScreenEventReachesFacebook() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // the graph's tracker, as the messaging service gets it injected
        val tracker = Robolectric.buildService(SwarmMessagingService::class.java).create().get().analyticsHelper
        tracker.trackEvent(EventFactory.screenEvent("IncomingOrderReject"))
        harness.await("Facebook's app event") {
            ShadowLog.getLogsForTag("FacebookSDK.AppEvents").any { it.msg.contains("\"_eventName\":\"IncomingOrderReject\"") }
        }
        FacebookSdk.setIsDebugEnabled(false)
    }
}
