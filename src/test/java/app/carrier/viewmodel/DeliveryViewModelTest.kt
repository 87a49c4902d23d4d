/*
 * A carrier with no active shift asks for deliveries and gets the server's NO_ACTIVE_SHIFT error
 * back as a Result.Error.
 */
package app.carrier.viewmodel

import android.app.Application
import app.carrier.flow.DataGraph
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import app.valnerex.ValneRexLiveData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun endingAShiftWithoutOneIsTheServersError() {
        graph.login("5550000001", "ANA111")
        val viewModel = DeliveryViewModel(graph.deliveries, graph.carriers(), ValneRexLiveData(graph.prefs))
        // Observing shiftActive keeps it computed during the test, and the carrier is awaited so
        // loadDeliveries runs after it has loaded.
        viewModel.shiftActive.observeForever { }
        viewModel.carrier.await()
        val noShift = viewModel.loadDeliveries().await().last()
        assertTrue((noShift as Result.Error).message.contains("NO_ACTIVE_SHIFT"))
    }
}
