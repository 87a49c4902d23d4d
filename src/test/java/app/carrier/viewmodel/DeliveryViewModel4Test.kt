package app.carrier.viewmodel

import android.app.Application
import androidx.lifecycle.asLiveData
import app.carrier.flow.DataGraph
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryViewModel4Test {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun aPreparedDeliveryIsDeliveredAndItsCustomerRated() {
        graph.login("5550000002", "BETO22")
        val prepared = graph.deliveries.markAsPrepared("D3", "S1", listOf("750100000001", "750100000005")).asLiveData().await().last()
        assertEquals("IN_TRANSIT", prepared.data?.status)
        val again = graph.deliveries.markAsPrepared("D3", "S1", listOf("750100000001")).asLiveData().await().last()
        assertTrue((again as Result.Error).message.contains("ALREADY_PREPARED"))

        assertEquals("DELIVERED", DeliveryViewModel4(graph.deliveries).loadDelivery("D3", "S1").await().last().data?.status)
        assertEquals("FIVE", ProgressViewModel(graph.deliveries).rateUser("CU3", "D3", 5, "Kind").await().last().data?.score)
    }
}
