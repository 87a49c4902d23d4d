package app.carrier.viewmodel

import android.app.Application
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
class StoreMetricsViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun metricsOfTheChosenRangeAreCountedByTheServerAndRefreshed() {
        graph.login("5550000001", "ANA111")
        val viewModel = StoreMetricsViewModel(graph.carriers())
        val loading = mutableListOf<Boolean>()
        viewModel.loading.observeForever { loading += it }
        val week = viewModel.storeMetrics.await().last() as Result.Success
        assertTrue(week.data!!.receivedDeliveries > 0)

        viewModel.refresh()
        assertEquals(true, loading.last())
        viewModel.loading.await { !it }
    }
}
