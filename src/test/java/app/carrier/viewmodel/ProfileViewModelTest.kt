package app.carrier.viewmodel

import android.app.Application
import androidx.lifecycle.asLiveData
import app.carrier.flow.DataGraph
import app.carrier.flow.DataGraph.Companion.await
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.close()

    @Test
    fun anAdministratorRenamesACarrierButCannotDisableOneOnShift() {
        graph.login("5550000001", "ANA111")
        val repository = graph.carriers()
        assertEquals(4, repository.fetchStoreCarriers("S1").await().last().data?.size)
        val viewModel = ProfileViewModel(repository)
        viewModel.setCarrierIdInput("C3")
        viewModel.carrierMini.await { it is Result.Success }
        viewModel.nameField.value = "Carla V."
        assertEquals("Carla V.", viewModel.send().await().last().data?.name)
        assertEquals("Carla V.", viewModel.carrierMini.await { it.data?.name == "Carla V." }.last().data?.name)

        val disable = repository.updateCarrier(UpdateCarrierInput("C2", "Beto Ramos", "S1", false)).asLiveData().await().last()
        assertTrue((disable as Result.Error).message.contains("carrier-has-active-shift"))
    }
}
