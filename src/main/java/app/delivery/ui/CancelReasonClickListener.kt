/*
 * Sends the carrier's chosen reason when the send button of a DeliveryRejectionDialog is clicked,
 * working through the dialog's binding, view model, analytics helper and failure kind. The text to
 * send is either the typed explanation or the reason key. The view model call that matches the
 * failure kind returns LiveData, which is observed on the dialog's view lifecycle. On success it
 * logs an event, then either shows the pending deliveries dialog for a rejection or restarts
 * HomeActivity in a fresh task, and dismisses. Error shows an error dialog and Unauthorized opens
 * the login screen, while any other result is ignored.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import app.analytics.EventFactory
import app.extensions.show
import app.graphql.Result
import app.ui.ErrorDialogFragment
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryFailureReason
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity

class CancelReasonClickListener(val reason: CarrierCancellationReason, val observer: DeliveryRejectionDialog.CancellationReasonObserver)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        observer.dialog.run {
            // Reasons flagged requiresExplanation send the user's typed text, or an empty string
            // when the field has none. Every other reason sends its reasonKey.
            val reasonSent = if(reason.requiresExplanation){
                analyticsHelper.trackEvent(EventFactory.screenEvent("RejectOrderCauseOtherClickSend"))
                binding.inputReason.text?.toString() ?: ""
            } else {
                analyticsHelper.trackEvent(EventFactory.screenEvent("RejectOrderChooseCause"))
                reason.reasonKey
            }

            val deliveryId = observer.deliveryId

            // The when covers all three DeliveryFailureReason values. Only the cancel call also
            // gets reasonKey, so an explained cancel sends both the text and the key.
            val outputData = when(deliveryFailureReason){
                DeliveryFailureReason.DELIVERY_CANCELED -> viewModel.cancelFetch(deliveryId, reasonSent, reason.reasonKey)
                DeliveryFailureReason.DELIVERY_FAILED -> viewModel.failedToDeliverFetch(deliveryId, reasonSent)
                DeliveryFailureReason.DELIVERY_REJECTED -> viewModel.rejectedDeliveryFetch(deliveryId, reasonSent)
            }

            // Inside dialog.run, viewLifecycleOwner, parentFragmentManager, startActivity and
            // dismiss all belong to the dialog, so the observer stops with the dialog's view.
            outputData.observe(viewLifecycleOwner, FunctionObserver {
                when(it){
                    is Result.Success -> {
                        // Cancel and failure log CarrierCancelReasonSend, while rejection logs
                        // NotDeliveredReason.
                        analyticsHelper.trackEvent(
                            if(deliveryFailureReason == DeliveryFailureReason.DELIVERY_CANCELED ||
                                deliveryFailureReason == DeliveryFailureReason.DELIVERY_FAILED) {
                                EventFactory.screenEvent("CarrierCancelReasonSend")
                            } else {
                                EventFactory.screenEvent("NotDeliveredReason")
                            }
                        )
                        when(deliveryFailureReason){
                            DeliveryFailureReason.DELIVERY_REJECTED -> {
                                val newFragment = PendingDeliveriesDialog()
                                // Shown on the parent manager so it outlives this dialog's
                                // dismissal, and at once, so onDismiss leaves the activity to it.
                                newFragment.showNow(parentFragmentManager, PendingDeliveriesDialog::class.java.name)
                            }
                            DeliveryFailureReason.DELIVERY_CANCELED -> {
                                Intent(context, HomeActivity::class.java).also { intent ->
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            } else -> {
                                Intent(context, HomeActivity::class.java).also { intent ->
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }}
                        }
                        dismiss()
                    }
                    is Result.Error -> {
                        // The error dialog goes on the parent manager so it stays on screen after
                        // this dialog is dismissed.
                        ErrorDialogFragment.show(parentFragmentManager)
                        dismiss()
                    }
                    is Result.Unauthorized -> {
                        // No flags are set, so the login activity opens on top of the current
                        // task.
                        Intent(context, CarrierLoginActivity::class.java).also { intent ->
                            startActivity(intent)
                            dismiss()
                        }
                    }
                    else -> {}
                }
            })
        }
    }
}
