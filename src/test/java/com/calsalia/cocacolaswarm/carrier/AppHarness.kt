package com.calsalia.cocacolaswarm.carrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import app.carrier.wiring.AuthRepositoryImpl
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.appboy.Appboy
import com.calsalia.wabi.core.login.graphql.LoginMethod
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
        // as on a device: the app runs in its default process (named after the package) on a validated network,
        // so WorkManager runs work that needs a connection
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    /** Signs in at the backend and keeps the session in the preferences under the keys the app's login writes. */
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

    /**
     * What the backend answers [operation] (e.g. `findCarrier(input: {carrier: "C3"}) {name}`) of [type] (query or
     * mutation) sent with [accessToken], by default the signed-in carrier's.
     */
    fun query(
        operation: String,
        accessToken: String? = app.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE).getString("access_token", null),
        type: String = "query"
    ): JsonObject {
        val token = "accessToken: \"$accessToken\", "
        val body = JsonObject().apply { addProperty("query", "$type { ${operation.replaceFirst("{", "{$token")} }") }
        val http = URL(backend.url()).openConnection() as HttpURLConnection
        http.doOutput = true
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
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

    /** The app's requests of [worker] as its WorkManager records them, once there are some and all have finished. */
    fun finishedWork(worker: Class<*>): List<WorkInfo> = await("${worker.simpleName} finished") {
        WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().takeIf { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
    }

    /** Ends the run as a process ends: the backend stops; WorkManager, the local broadcasts and Braze forget this app instance. */
    fun close() {
        backend.stop()
        forgetWorkManager()
        listOf(LocalBroadcastManager::class.java to "mInstance", Appboy::class.java to "instance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
    }

    companion object {
        /**
         * WorkManager keeps its instance, and its constraint trackers (bound to the first application's connectivity),
         * in statics that outlive a test's application: a new process has none.
         */
        fun forgetWorkManager() {
            WorkManagerImpl.setDelegate(null)
            Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
