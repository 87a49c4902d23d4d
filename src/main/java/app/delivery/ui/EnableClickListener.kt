/*
 * Toggles a carrier's enabled flag when the dialog's accept button is tapped. It reads the carrier
 * currently held by the screen's view model and sends an update with the flag flipped. It then
 * watches the result: success dismisses the dialog, and an error shows a toast before dismissing.
 * Each click starts a new request and attaches a new observer.
 */
package app.delivery.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.extensions.data
import app.extensions.getErrorMessage
import app.extensions.getSuccessValue
import app.graphql.Result
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput

class EnableClickListener(private val observer: SignatureScreen.CarrierMiniObserver) : View.OnClickListener {

    override fun onClick(v: View) {
        val screen = observer.screen
        val viewModel = screen.viewModel
        val mini = viewModel.carrierMini.value?.let { data(it) }
        // If no carrier is loaded yet, the input stays null and is still passed to updateCarrier.
        val input = if (mini != null) {
            UpdateCarrierInput(
                mini.id,
                mini.name,
                mini.store.id,
                !mini.enabled
            )
        } else null

        @Suppress("RedundantSamConstructor")
        val resultObserver = Observer<Result<CarrierMini>> { r ->
            val successValue = getSuccessValue(r)
            val finalValue = if (successValue != null) successValue as CarrierMini else null
            if (finalValue != null) {
                screen.dismiss()
            }
            val errorMessage = getErrorMessage(r)
            if (errorMessage != null) {
                val context = v.context
                // Errors whose message mentions an active shift get their own toast. Any other
                // error gets the generic one.
                if (errorMessage.contains("carrier-has-active-shift")) {
                    Toast.makeText(context, R.string.enable_has_shift_active_error, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, R.string.generic_error_title, Toast.LENGTH_SHORT).show()
                }
                screen.dismiss()
            }
        }

        val result = viewModel.repository.updateCarrier(input).asLiveData()
        viewModel.setData(result)
        // The observer is tied to the dialog's view lifecycle, so it stops receiving results once
        // that view is destroyed.
        result.observe(screen.viewLifecycleOwner, resultObserver)
    }
}
