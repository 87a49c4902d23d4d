package app.timer

import android.app.Application
import android.content.Context
import app.carrier.flow.CarrierApi
import app.graphql.Status
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session against a local HTTP server answering with [answer] (status code to body).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValneRexTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = mutableListOf<String>()
    private var answer: (String) -> Pair<Int, String> = { 200 to """{"data":{"endShift":true}}""" }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val (code, body) = answer(String(exchange.requestBody.readBytes()).also { requests += it })
            exchange.sendResponseHeaders(code, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }
    private val invalidToken = 200 to """{"errors":[{"message":"invalid","extensions":{"entity":"Credentials","property":"invalid_token"}}]}"""

    @After
    fun stop() = server.stop(0)

    private fun session(port: Int = server.address.port): Pair<ValneRex, CarrierApi> {
        val factory = ApiRequestFactory("http://127.0.0.1:$port/graphql", "", "en")
        val valneRex = ValneRex(app, WsManager(false), app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE), factory)
        valneRex.saveTokens("A1", "R1")
        return valneRex to CarrierApi(valneRex, factory)
    }

    @Test
    fun aCallCarriesTheAccessTokenInItsInput() {
        val response = session().second.endShift()
        assertEquals(Status.SUCCESS, response.status)
        assertEquals(true, response.data)
        assertTrue(requests.single().contains("""\"accessToken\":\"A1\""""))
    }

    @Test
    fun anInvalidTokenIsRefreshedOnceAndTheCallRetried() {
        answer = {
            when {
                it.contains("refreshCredentials") -> 200 to """{"data":{"refreshCredentials":{"accessToken":"A2","refreshToken":"R2"}}}"""
                it.contains("A2") -> 200 to """{"data":{"endShift":true}}"""
                else -> invalidToken
            }
        }
        val (valneRex, api) = session()
        assertEquals(Status.SUCCESS, api.endShift().status)
        assertEquals(3, requests.size)
        assertTrue(requests[1].contains("R1"))
        assertEquals("A2", valneRex.getToken())
    }

    @Test
    fun aFailedRefreshClearsTheTokens() {
        answer = { if (it.contains("refreshCredentials")) 200 to """{"errors":[{"message":"expired"}]}""" else invalidToken }
        val (valneRex, api) = session()
        assertEquals(Status.UNAUTHORIZED, api.endShift().status)
        assertEquals(false, valneRex.isLoggedIn())
        assertEquals(null, app.getSharedPreferences("wabi_prefscarrier", 0).getString("refresh_token", null))
    }

    @Test
    fun aServerErrorIsAnErrorWithTheBody() {
        answer = { 500 to "boom" }
        val response = session().second.endShift()
        assertEquals(Status.ERROR, response.status)
        assertEquals("boom", response.body)
    }

    @Test
    fun noServerIsOffline() {
        val port = ServerSocket(0).use { it.localPort }
        val (valneRex, api) = session(port)
        assertEquals(Status.OFFLINE, api.endShift().status)
        assertEquals("A1", valneRex.getToken())
    }
}
