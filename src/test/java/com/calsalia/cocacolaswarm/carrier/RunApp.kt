/*
 * Drives the app by hand instead of asserting anything. It starts MainActivity under Robolectric,
 * lets it load, and prints the visible texts of the screen and of any showing dialog fragment. It
 * then launches whichever activity the app started next, for up to four screens. An optional
 * sign-in from the run.phone and run.password system properties logs in against
 * carrier.graphql.url first and writes the tokens and ids into the preferences the app reads.
 * settle, show and texts only wait and read the view tree; the loop in run sets the order.
 */
package com.calsalia.cocacolaswarm.carrier

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.carrier.wiring.AuthRepositoryImpl
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.calsalia.wabi.core.login.graphql.LoginMethod
import com.facebook.internal.FacebookInitProvider
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app under Robolectric from MainActivity against the running backend (system property
 * carrier.graphql.url) and prints what each screen shows. With -Drun.phone and -Drun.password (an invitation
 * code) the carrier is signed in first. Not a test: the README's run command starts it by name.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // the user allows location when the app asks
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Without run.phone the run starts signed out; a missing run.password becomes an empty
        // password.
        val phone = System.getProperty("run.phone")
        if (phone != null) {
            val url = System.getProperty("carrier.graphql.url")
            val login = AuthRepositoryImpl(WsManager(false), ApiRequestFactory(url, "", "en"))
                .loginCarrier("+52", phone, System.getProperty("run.password", ""), LoginMethod.PASSWORD).data
            // The null-safe calls write nulls when the login fails, and putString with null
            // removes the key, so a failed sign-in leaves the app signed out instead of throwing.
            app.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE).edit()
                .putString("access_token", login?.credentials?.accessToken)
                .putString("refresh_token", login?.credentials?.refreshToken).commit()
            app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit()
                .putString("carrier_id", login?.carrier?.id).putString("store_id", login?.carrier?.store?.id).commit()
        }
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four rounds bound the run; it stops early once a screen starts no further activity.
        repeat(4) {
            settle()
            show(activity)
            val next = shadowOf(app).nextStartedActivity ?: return
            // The started intent is passed to the new activity so it gets its extras as it would
            // on a device.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    /** Lets the screen load: the main looper runs while the network calls finish. */
    private fun settle() = repeat(300) {
        // 300 rounds of 10 ms looper time plus a 10 ms real sleep give about 3 s of both, so
        // background network calls can finish and post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }.forEach { dialog ->
                println("== dialog: ${dialog.javaClass.name}")
                // A dialog draws in its own window, so its texts are walked from that window's
                // decor view, not the activity's.
                texts(dialog.dialog!!.window!!.decorView).forEach { println("   $it") }
            }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or zero-height view returns before its children are visited, so only what is on
        // screen is printed.
        !view.isShown || view.height == 0 -> emptyList()
        // Blank text turns into null, and listOfNotNull then yields an empty list.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
