/*
 * Tests the carrier repository against the local backend. fetchCarrier emits loading states, then
 * saves and reports the server's carrier, and a second repository pointed at a closed port falls
 * back to the cached row as Offline. When both access and refresh tokens are rejected, a fetch
 * ends Unauthorized and the session is logged out.
 */
package app.carrier.flow

import android.app.Application
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import app.graphql.factory.ApiRequestFactory
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarrierRepositoryTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun fetchCarrierShowsTheCacheThenSavesTheServerCarrierAndServesItOffline() {
        graph.login("5550000002", "BETO22")
        // Emptying the database after login means the cache holds no carrier, so both Loading
        // states carry null data.
        runBlocking(Dispatchers.IO) { graph.db.clearAllTables() }
        val online = graph.carriers().fetchCarrier().await()
        assertEquals(listOf(Result.Loading(null), Result.Loading(null)), online.dropLast(1))
        assertEquals("C2" to true, online.last().let { (it as Result.Success).data?.id to it.data?.shift?.active })
        assertEquals(listOf("trk-C2"), graph.userIds)

        // Binding port 0 and closing the socket gives a port nothing listens on, so every request
        // from the second repository fails.
        val port = ServerSocket(0).use { it.localPort }
        val offline = graph.carriers(CarrierApi(graph.valneRex, ApiRequestFactory("http://127.0.0.1:$port/graphql", "", "en")))
            .fetchCarrier().await()
        assertEquals("C2", offline[1].data?.id)
        assertEquals("C2", (offline.last() as Result.Offline).data?.id)
    }

    @Test
    fun aRevokedSessionIsUnauthorized() {
        graph.login("5550000002", "BETO22")
        graph.backend.expireAccessTokens()
        graph.backend.revokeRefreshTokens()
        assertTrue(graph.carriers().fetchCandidateDeliveries().await().last() is Result.Unauthorized)
        assertFalse(graph.valneRex.isLoggedIn())
    }
}
