/*
 * Feeds SwarmMessagingService data messages built the way Firebase delivers them, then checks what
 * each push type produces: notifications by tag and id, started activities, and WorkManager jobs.
 * The service is created through Robolectric after sign-in, so it runs with a session. push builds
 * the data map from a type, a delivery JSON holding the id, and optional extra pairs. work lists
 * the jobs enqueued for a worker, while harness.finishedWork is used where a job must also have
 * run. Offers are posted with the delivery id as tag and id 1; the untagged notices use id 1 for a
 * customer cancel and id 2 for an automatic end of shift.
 */
package com.calsalia.cocacolaswarm.carrier.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import com.appboy.Appboy
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.carrier.repos.OnGoingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import com.google.firebase.messaging.RemoteMessage
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J36: each push the service handles, as Firebase hands it to the service the system created. */
@RunWith(RobolectricTestRunner::class)
class SwarmMessagingServiceTest {
    private val harness = AppHarness()
    /**
     * The shadow records the notifications the system manager holds, which the tests read back by
     * tag and id.
     */
    private val notifications = shadowOf(harness.app.getSystemService(NotificationManager::class.java))
    private lateinit var service: SwarmMessagingService

    @Before
    fun start() {
        harness.signIn("5550000002", "BETO22")
        // create() runs onCreate, so the service is set up before onMessageReceived is called on
        // it.
        service = Robolectric.buildService(SwarmMessagingService::class.java).create().get()
    }

    @After
    fun close() = harness.close()

    /**
     * Map plus puts the extra pairs last, so an extra with the key type or delivery would replace
     * that entry.
     */
    private fun push(type: String, id: String = "D1", vararg extra: Pair<String, String>) = service.onMessageReceived(
        RemoteMessage.Builder("carrier@fcm").setData(mapOf("type" to type, "delivery" to
            """{"id":"$id","order":{"distance":1.4,"price":{"retail":{"currency":"MXN","amount":45.5}}}}""") + extra).build())

    /**
     * WorkManager tags each job with its worker's class name, so this lists the jobs of any state
     * for that worker; get() blocks on the future.
     */
    private fun work(worker: Class<*>) = WorkManager.getInstance(harness.app).getWorkInfosByTag(worker.name).get()

    /**
     * savedIntent is the Intent the PendingIntent wraps, so the target class and extras can be
     * read from it.
     */
    private fun opens(notification: Notification) = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun newDeliveryPostsTheOfferAndTheHomeScreenOpensItOnce() {
        harness.launch(HomeActivity::class.java)
        push("NEW_DELIVERY")
        val offer = notifications.getNotification("D1", 1)
        assertEquals("channel_delivery", offer.channelId)
        assertEquals(IncomingDeliveryActivity::class.java.name, opens(offer).component!!.className)
        assertEquals("D1", opens(offer).getStringExtra("delivery_id"))
        // With HomeActivity in front, the offer also starts IncomingDeliveryActivity directly; the
        // null that follows shows it was started only once.
        val incoming = harness.await("the incoming screen") { shadowOf(harness.app).nextStartedActivity }
        assertEquals(IncomingDeliveryActivity::class.java.name, incoming.component!!.className)
        assertEquals("D1", incoming.getStringExtra("delivery_id"))
        assertNull(shadowOf(harness.app).nextStartedActivity)
        assertEquals(1, harness.finishedWork(PendingDeliveriesUpdaterWorker::class.java).size)
    }

    @Test
    fun assignedDeliveryPostsTheNoticeAndRefreshesTheOngoingDeliveries() {
        push("ASSIGNED_DELIVERY", "D3")
        val notice = notifications.getNotification("D3", 1)
        assertEquals(HomeActivity::class.java.name, opens(notice).component!!.className)
        assertEquals("D3", opens(notice).getStringExtra("delivery_id"))
        // Insistent makes the alert repeat until the notice is dealt with; auto-cancel removes it
        // when tapped.
        assertTrue(notice.flags and Notification.FLAG_INSISTENT != 0)
        assertTrue(notice.flags and Notification.FLAG_AUTO_CANCEL != 0)
        push("ASSIGNED_DELIVERY", "D4")
        assertEquals("D3", opens(notice).getStringExtra("delivery_id"))
        harness.finishedWork(OnGoingDeliveriesUpdaterWorker::class.java)
        harness.finishedWork(PendingDeliveriesUpdaterWorker::class.java)
    }

    @Test
    fun anOfferThatEndsTakesItsNotificationAway() {
        // Each ending type follows a fresh NEW_DELIVERY for D1 and must cancel that offer's
        // notification; the type serves as the assert message.
        for (type in listOf("ACCEPTED_DELIVERY", "NO_CARRIERS_DELIVERY", "CANCELLED_PENDING_DELIVERY")) {
            push("NEW_DELIVERY")
            push(type)
            assertNull(type, notifications.getNotification("D1", 1))
        }
        // None of the three ending types enqueues the ongoing-deliveries refresh.
        assertTrue(work(OnGoingDeliveriesUpdaterWorker::class.java).isEmpty())
        // a cancelled delivery nobody is looking at also leaves a notice and refreshes the ongoing deliveries
        push("NEW_DELIVERY")
        push("CANCELLED_DELIVERY")
        assertNull(notifications.getNotification("D1", 1))
        assertEquals(harness.app.getString(R.string.push_customer_cancelled_title),
            notifications.getNotification(null, 1).extras.getString(Notification.EXTRA_TEXT))
        harness.finishedWork(OnGoingDeliveriesUpdaterWorker::class.java)
    }

    @Test
    fun aDeliveryCancelledWhileTheIncomingScreenShowsItSendsTheCarrierHome() {
        // The screen is opened for D1, so the cancel for D1 arrives while that delivery is shown.
        val incoming = harness.launch(IncomingDeliveryActivity::class.java,
            android.content.Intent(harness.app, IncomingDeliveryActivity::class.java).putExtra("delivery_id", "D1"))
        push("CANCELLED_DELIVERY")
        harness.await("the incoming screen to close") { incoming.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(harness.app).nextStartedActivity.component!!.className)
        // Unlike the previous test, this cancel posts no notice and enqueues no ongoing refresh.
        assertNull(notifications.getNotification(null, 1))
        assertTrue(work(OnGoingDeliveriesUpdaterWorker::class.java).isEmpty())
    }

    @Test
    fun autoFinishedShiftPostsTheNoticeThatOpensHome() {
        push("AUTO_FINISH_SHIFT")
        val notice = notifications.getNotification(null, 2)
        assertEquals(harness.app.getString(R.string.text_push_auto_finish_shift), notice.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(HomeActivity::class.java.name, opens(notice).component!!.className)
    }

    @Test
    fun aBrazeMessageIsLeftToBraze() {
        // With _ab set, the message is left to the Braze SDK: nothing is posted and no refresh is
        // enqueued.
        push("NEW_DELIVERY", "D1", "_ab" to "true")
        assertEquals(0, notifications.size())
        assertTrue(work(PendingDeliveriesUpdaterWorker::class.java).isEmpty())
    }

    @Test
    fun aNewTokenIsStoredAndRegistered() {
        // A new token must be stored in wabi_prefs, handed to Appboy, and sent through one run of
        // the subscriber worker.
        service.onNewToken("token-2")
        val prefs = harness.app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE)
        assertEquals("token-2", prefs.getString("fcm_token", null))
        assertEquals("token-2", Appboy.getInstance(harness.app).pushToken)
        assertEquals(1, harness.finishedWork(InstanceIDSubscriberWorker::class.java).size)
    }
}
