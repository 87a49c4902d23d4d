package com.calsalia.cocacolaswarm.carrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.carrier.wiring.AuthRepositoryImpl
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.calsalia.wabi.core.login.graphql.LoginMethod
import com.facebook.internal.FacebookInitProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import stubs.backend.BackendStub

/**
 * The app started as a device starts it, under Robolectric: SwarmCarrierApp from the manifest, the manifest's
 * content providers started as the system starts them at launch, and the app's GraphQL address setting
 * pointed at the backend stand-in on a free port.
 */
class AppHarness {
    val app = RuntimeEnvironment.getApplication() as SwarmCarrierApp
    val backend: BackendStub = BackendStub.start(0, BackendStub.SEED)

    init {
        System.setProperty("carrier.graphql.url", backend.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // the user allows location when the app asks
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Signs in at the backend and keeps the session in the preferences under the keys the app's login writes; the access token. */
    fun signIn(phone: String, password: String): String {
        val login = AuthRepositoryImpl(WsManager(false), ApiRequestFactory(backend.url(), "", "en"))
            .loginCarrier("+52", phone, password, LoginMethod.PASSWORD).data!!
        app.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE).edit()
            .putString("access_token", login.credentials.accessToken)
            .putString("refresh_token", login.credentials.refreshToken).commit()
        app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit()
            .putString("carrier_id", login.carrier?.id)
            .putString("store_id", login.carrier?.store?.id)
            .putBoolean("updated_pn", false).commit()
        return login.credentials.accessToken
    }

    /** Sends [field](input: {[input]}) [selection] to the backend with a carrier's access [token]; the answer's JSON text. */
    fun ask(token: String, field: String, input: String, selection: String = ""): String {
        val query = "mutation { $field(input: {$input, accessToken: \"$token\"}) $selection }"
        val post = URL(backend.url()).openConnection() as HttpURLConnection
        post.doOutput = true
        post.outputStream.use { it.write(JSONObject().put("query", query).toString().toByteArray()) }
        return post.inputStream.use { it.readBytes().decodeToString() }
    }

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    /** Lets the main looper run until [done] holds (the network calls run on background threads). */
    fun <T> await(what: String = "condition", done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            done()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity the app started, launched as the system would launch it. */
    fun follow(): Activity {
        val intent = await("a started activity") { shadowOf(app).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Ends the run as a process ends: the backend stops and WorkManager forgets this app instance. */
    fun close() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
