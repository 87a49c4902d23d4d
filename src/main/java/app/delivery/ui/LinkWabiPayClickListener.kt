/*
 * Links a wallet account when the link button is tapped. It reads the username and password from
 * the fragment, takes the store id of the loaded carrier and calls the repository. The resulting
 * flow is bound to the view model's refreshState and observed. Once a result arrives, the sheet
 * either closes or shows its error message.
 */
package app.delivery.ui

import android.view.View
import androidx.lifecycle.asLiveData
import app.extensions.data
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer

class LinkWabiPayClickListener(
    private val observer: LinkWabiPayFragment.LinkButtonObserver<*>,
    private val carrier: Result<Carrier>
): View.OnClickListener{
    override fun onClick(v: View?) {
        // If the text, the carrier data or the store is missing, the tap does nothing.
        val password = observer.fragment1.binding.inputPassword.text?.toString() ?: return
        val username = observer.fragment1.binding.inputUsername.text?.toString() ?: return
        val carrier : Carrier = carrier.data() ?: return
        val storeId = carrier.store?.id ?: return
        observer.fragment1.viewModel.repository.linkWabiPay(
            password = password,
            username = username,
            storeId = storeId
        ).asLiveData().also { liveData ->
            observer.fragment1.viewModel.refreshState.bindSource(liveData)
            liveData.observe(observer.fragment1.viewLifecycleOwner, FunctionObserver5{ any ->
                val result = any as Result<*>
                val data = result.data() as TypenameContainer?
                when(data?.`__typename`){
                    "LinkWabiPayAccountSuccessful" -> {
                        observer.fragment1.dismiss()
                    }
                    "InvalidWabiPayCredentials" -> {
                        observer.fragment1.binding.groupErrorMessage.visibility = View.VISIBLE
                    }
                }
            })
        }
    }
}
