/*
 * A signed-in carrier without a store reaches NoStoreActivity when MainActivity launches. Continue
 * must start an ACTION_VIEW intent for the portal host. Retry must open CarrierLoginActivity and
 * finish the no-store screen.
 */
package com.calsalia.cocacolaswarm.carrier.login.ui

import android.content.Intent
import android.view.View
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.MainActivity
import com.wabi.carrier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7: a carrier without a store opens the portal link, or logs in again. */
@RunWith(RobolectricTestRunner::class)
class NoStoreActivityTest {
    private val harness = AppHarness()

    @After
    fun close() = harness.close()

    @Test
    fun continueOpensThePortalAndRetryLogsInAgain() {
        harness.signIn("5550000004", "DIEGO4")
        harness.launch(MainActivity::class.java)
        val noStore = harness.follow() as NoStoreActivity
        noStore.findViewById<View>(R.id.btn_continue).performClick()
        // nextStartedActivity removes the intent it returns, so the later follow does not see the
        // portal intent again.
        val portal = shadowOf(harness.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "www.carrier-portal.example", portal.action to portal.data?.host)
        noStore.findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(CarrierLoginActivity::class.java, harness.follow().javaClass)
        assertTrue(noStore.isFinishing)
    }
}
