/*
 * Accepts an offered delivery through the view model. After offer D1 loads, the first accept
 * succeeds, removes D1 from the candidate table and stores it with status PREPARING_DELIVERY. A
 * second accept fails with the server's NO_PENDING_RESPONSE error.
 */
package app.carrier.incoming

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingDeliveryViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun anAcceptedOfferBecomesTheCarriersDeliveryOnce() {
        graph.login("5550000002", "BETO22")
        val viewModel = IncomingDeliveryViewModel(graph.deliveries, graph.carriers(), ValneRexLiveData(graph.prefs))
        // Setting the id starts the delivery load; await then waits past Loading for the loaded
        // offer.
        viewModel.mutableId.value = "D1"
        assertEquals("D1", viewModel.delivery.await().last().data?.id)

        assertTrue(viewModel.acceptDelivery().await().last() is Result.Success)
        // Room rejects queries on the main thread by default, so these checks run on the IO
        // dispatcher.
        runBlocking(Dispatchers.IO) {
            assertNull(graph.db.deliveryDao().loadCandidateDelivery("D1").first())
            assertEquals("PREPARING_DELIVERY", graph.db.deliveryDao().load("D1").first()?.status)
        }
        val again = viewModel.acceptDelivery().await().last()
        assertTrue((again as Result.Error).message.contains("NO_PENDING_RESPONSE"))
    }
}
