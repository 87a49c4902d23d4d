/*
 * Marks a delivery as prepared with the SKU list from details, then reacts to the outcome. Success
 * records an analytics event tagged complete or incomplete, and an incomplete order may also open
 * IncompleteDeliveryDialog. Errors show a retry dialog, and an unauthorized result opens the login
 * screen. The fragment, view model, repository and ids are all reached through observer.fragment,
 * so the fragment's view must exist at click time. The repository call becomes LiveData, which
 * goes both to readyViewModel.merger and to an observer on the fragment's view lifecycle.
 */
package app.delivery.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import app.analytics.EventFactory
import app.delivery.ui.DeliveryDetailFragment.ReadyStateObserver
import app.extensions.show
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CanPrepareDeliveryDetails
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity

class PrepareDeliveryClickListener(private val details: CanPrepareDeliveryDetails, private val observer: ReadyStateObserver) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = observer.fragment
        val readyViewModel = fragment.viewModel
        val skuList = details.skuList
        val repository = readyViewModel.repository
        // The !! throws if deliveryIdSource has no value yet, so a click must come after the
        // delivery id is set.
        val deliveryId = readyViewModel.deliveryIdSource.value!!
        val carrierId = readyViewModel.carrierInfo.storeId
        // Each click creates its own LiveData, and asLiveData only collects the flow while
        // something observes it.
        val result = repository.markAsPrepared(deliveryId, carrierId, skuList).asLiveData()
        readyViewModel.merger.bindSource(result)

        // Bound to the view lifecycle, so results arriving after the view is destroyed are not
        // handled.
        result.observe(fragment.viewLifecycleOwner) { res ->
            when (res) {
                is Result.Success -> {
                    // Assumes a Success always carries data.
                    val delivery = res.data!!
                    // For example, completeOrder true records COMPLETE_ORDER and only dismisses,
                    // while false records INCOMPLETE_ORDER first.
                    if (details.completeOrder) {
                        val event = EventFactory.orderCheckListReadyEvent(EventFactory.COMPLETE_ORDER, delivery.id)
                        fragment.analyticsHelper.trackEvent(event)
                        fragment.dismiss()
                    } else {
                        val event = EventFactory.orderCheckListReadyEvent(EventFactory.INCOMPLETE_ORDER, delivery.id)
                        fragment.analyticsHelper.trackEvent(event)

                        // The incomplete-order dialog needs a store name. Without one, the
                        // fragment is just dismissed.
                        val storeName = delivery.store2?.name
                        if (storeName != null) {
                            val targetPhoneNumber = delivery.target.phoneNumber
                            val incompleteDeliveryDialog = IncompleteDeliveryDialog().apply {
                                arguments = bundleOf(
                                    "phone_number" to targetPhoneNumber,
                                    "store_name" to storeName
                                )
                            }
                            // It is shown on the parent manager so it outlives the dismissal on
                            // the next line.
                            incompleteDeliveryDialog.show(fragment.parentFragmentManager)
                        }
                        fragment.dismiss()
                    }
                }
                is Result.Error -> {
                    // The retry dialog goes to the child manager because the fragment stays open
                    // on error. The message is passed under "error_message".
                    RetryRequestDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("error_message", res.message)
                        }
                    }.show(fragment.childFragmentManager)
                }
                is Result.Unauthorized -> {
                    // Opens the login screen without dismissing the fragment. Any other Result
                    // case falls through and is ignored.
                    fragment.startActivity(Intent(fragment.context, CarrierLoginActivity::class.java))
                }
                else -> {
                }
            }
        }
    }
}
