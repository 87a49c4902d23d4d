/*
 * Runs ValneRex, which holds the carrier's tokens, together with CarrierApi against a BackendStub
 * started with its SEED data. Each test builds a session by logging in through AuthRepositoryImpl,
 * hands the returned tokens to ValneRex, then makes CarrierApi calls and checks the Status. The
 * BackendStub hooks expireAccessTokens and revokeRefreshTokens drive the refresh path. The backend
 * is stopped after every test.
 */
package app.timer

import android.app.Application
import android.content.Context
import app.carrier.flow.CarrierApi
import app.carrier.wiring.AuthRepositoryImpl
import app.graphql.Status
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.calsalia.wabi.core.login.graphql.LoginMethod
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/**
 * The session (ValneRex over WsManager) against the backend stand-in, signed in as the seed's carrier C2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValneRexTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 is passed so a free port is used; backend.url() reports where it listens.
     */
    private val backend = BackendStub.start(0, BackendStub.SEED)

    @After
    fun stop() = backend.stop()

    private fun session(url: String = backend.url()): Pair<ValneRex, CarrierApi> {
        val factory = ApiRequestFactory(url, "", "en")
        val valneRex = ValneRex(app, WsManager(false), app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE), factory)
        // The login uses its own WsManager but the same factory, so it reaches the same backend as
        // ValneRex.
        val login = AuthRepositoryImpl(WsManager(false), factory).loginCarrier("+52", "5550000002", "BETO22", LoginMethod.PASSWORD)
        // When the login returns no credentials, no tokens are saved and the session stays signed
        // out.
        login.data?.credentials?.let { valneRex.saveTokens(it.accessToken, it.refreshToken) }
        return valneRex to CarrierApi(valneRex, factory)
    }

    @Test
    fun aCallCarriesTheAccessToken() {
        val response = session().second.getCurrentCarrier()
        assertEquals(Status.SUCCESS, response.status)
        assertEquals("C2", response.data?.id)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        val (valneRex, api) = session()
        val before = valneRex.getToken()
        backend.expireAccessTokens()
        assertEquals(Status.SUCCESS, api.getCurrentCarrier().status)
        // A different token after the successful call shows the refresh stored a new access token
        // rather than the retry reusing the old one.
        assertNotEquals(before, valneRex.getToken())
    }

    @Test
    fun aFailedRefreshClearsTheTokens() {
        val (valneRex, api) = session()
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        assertEquals(Status.UNAUTHORIZED, api.getCurrentCarrier().status)
        assertEquals(false, valneRex.isLoggedIn())
        // The refresh token is looked up in the wabi_prefscarrier preferences, the same file
        // AppHarness.signIn writes tokens to.
        assertEquals(null, app.getSharedPreferences("wabi_prefscarrier", 0).getString("refresh_token", null))
    }

    @Test
    fun aServerErrorIsAnErrorWithTheBody() {
        val api = session().second
        // The first endShift succeeds and the second returns NO_ACTIVE_SHIFT in the body, so the
        // backend keeps shift state between calls within a test.
        assertEquals(Status.SUCCESS, api.endShift().status)
        val again = api.endShift()
        assertEquals(Status.ERROR, again.status)
        assertTrue(again.body.contains("NO_ACTIVE_SHIFT"))
    }

    @Test
    fun noServerIsOffline() {
        val (valneRex, api) = session()
        // Opening and at once closing a socket on port 0 yields a port nothing listens on, so the
        // call fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        val offline = CarrierApi(valneRex, ApiRequestFactory("http://127.0.0.1:$port/graphql", "", "en"))
        assertEquals(Status.OFFLINE, offline.getCurrentCarrier().status)
        // Being offline must leave the carrier logged in, unlike a refused refresh.
        assertTrue(valneRex.isLoggedIn())
    }
}
