package app.carrier.viewmodel

import android.app.Application
import app.carrier.flow.DataGraph
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import app.valnerex.ValneRexLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancellationReasonViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun aDeliveryIsCancelledOrFailedWithAReason() {
        graph.login("5550000002", "BETO22")
        val viewModel = CancellationReasonViewModel(graph.deliveries, ValneRexLiveData(graph.prefs)).also { DataGraph.idle() }
        viewModel.deliveryIdInput.value = "D3"
        val reason = viewModel.reasons.await { it?.size == 4 }.last()[1].carrierCancellationReason

        assertTrue(viewModel.cancelFetch("D3", reason.value, reason.reasonKey).await { it != null && it !is Result.Loading }.last() is Result.Success)
        assertEquals("CARRIER_CANCELLED", runBlocking(Dispatchers.IO) { graph.db.deliveryDao().load("D3").first() }?.status)
        assertEquals("DELIVERY_FAILED", viewModel.failedToDeliverFetch("D4", "Nobody at home").await().last().data?.status)
    }
}
