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
class PackStockViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun disablingABasicPackBelowTheContractMinimumAsksForARefresh() {
        graph.login("5550000001", "ANA111")
        val viewModel = PackStockViewModel(graph.carriers(), graph.tracker)
        viewModel.carrier.await()
        val refreshing = mutableListOf<Boolean>()
        viewModel.isRefreshing.observeForever { refreshing += it }

        val result = viewModel.modifyPackAvailability(false, "P1").await().last()
        assertTrue((result as Result.Error).message.contains("INVALID_MINIMUM_STOCK"))
        assertEquals(listOf(true), refreshing)
    }
}
