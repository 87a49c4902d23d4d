package app.carrier.wiring

import android.app.Application
import app.carrier.flow.DataGraph
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import com.calsalia.wabi.core.login.graphql.LoginMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginCarrierTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun anSmsCodeLogsInAndSavesTokensIdsAndTheCarrier() {
        assertTrue(graph.auth.requestPhoneNumberValidation("+52", "5550000002", true).await().last() is Result.Success)
        val code = graph.backend.smsOutbox().getValue("+525550000002").last()
        val result = runBlocking { graph.auth.loginCarrier("+52", "5550000002", code, LoginMethod.SMS).toList() }
        assertTrue(result.first() is Result.Loading && result.last() is Result.Success)
        assertTrue(graph.valneRex.isLoggedIn())
        assertEquals("C2", graph.prefs.getString("carrier_id", null))
        assertEquals("S1", graph.prefs.getString("store_id", null))
        assertEquals("Beto Ramos", runBlocking(Dispatchers.IO) { graph.db.carrierDao().load("C2").first() }?.name)
    }

    @Test
    fun aWrongCodeIsAnErrorAndSavesNothing() {
        assertTrue(graph.login("5550000002", "WRONG") is Result.Error)
        assertFalse(graph.valneRex.isLoggedIn())
        assertNull(graph.prefs.getString("carrier_id", null))
    }
}
