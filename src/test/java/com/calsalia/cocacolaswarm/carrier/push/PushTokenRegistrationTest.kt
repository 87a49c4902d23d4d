/*
 * Checks the push-token work that runs when MainActivity starts for a signed-in carrier with a
 * token stored under fcm_token. InstanceIDSubscriberWorker must succeed, the backend must hold
 * that token for C2, and updated_pn must be set. RegisterAppBoyWorker is expected to fail here.
 * The test checks that this failure leaves the stored token and the Braze user attribute as they
 * were.
 */
package com.calsalia.cocacolaswarm.carrier.push

import android.content.Context
import androidx.work.WorkInfo
import com.appboy.Appboy
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.calsalia.cocacolaswarm.carrier.worker.RegisterAppBoyWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: the start registers the push token: InstanceIDSubscriberWorker and RegisterAppBoyWorker. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    private val harness = AppHarness()
    private val prefs = harness.app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE)

    @After
    fun close() = harness.close()

    @Test
    fun theStartSendsTheStoredTokenToTheBackend() {
        harness.signIn("5550000002", "BETO22")
        // commit writes synchronously, unlike apply, so the token is stored before the launch
        // starts the work.
        prefs.edit().putString("fcm_token", "token-1").commit()
        harness.launch(MainActivity::class.java)
        assertEquals(WorkInfo.State.SUCCEEDED, harness.finishedWork(InstanceIDSubscriberWorker::class.java).single().state)
        assertEquals("token-1", harness.backend.pushToken("C2"))
        assertTrue(prefs.getBoolean("updated_pn", false))
        // no FCM token without Google Play services: the Braze registration fails and leaves everything as it was
        assertEquals(WorkInfo.State.FAILED, harness.finishedWork(RegisterAppBoyWorker::class.java).single().state)
        assertEquals("token-1", prefs.getString("fcm_token", null))
        assertNull(Appboy.getInstance(harness.app).currentUser?.customAttributes?.get("instance_id_task"))
    }
}
