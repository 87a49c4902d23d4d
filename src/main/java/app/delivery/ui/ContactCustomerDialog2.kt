/*
 * Bottom sheet that lets the courier contact a customer or finish a delivery, using string
 * arguments for the phone number and the delivery, store and customer ids. onCreateView creates
 * the binding, and onViewCreated then wires up the chat, call and continue actions. It uses two
 * view models: a fragment-scoped one for loading state and marking the order delivered, and an
 * activity-shared one whose refreshing flag is set before leaving through chat or call. The result
 * of marking delivered decides what comes next: a success dialog, an error dialog or the login
 * activity.
 */
package app.delivery.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryViewModel
import app.carrier.viewmodel.DeliveryViewModel4
import app.contract.Marker
import app.countries.CountryDetector
import app.extensions.setAsExpandedDialog
import app.graphql.Result
import app.timer.WhatsAppContactListener
import app.ui.ErrorDialogFragment
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogAttemptToContactCustomerBinding
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import javax.inject.Inject

class ContactCustomerDialog2 : BottomSheetDialogFragment(), Marker {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: EventTracker

    @Inject
    lateinit var countryCodeHelper: CountryDetector

    /**
     * Scoped to this fragment, so its loading state and delivery call last only as long as this
     * sheet.
     */
    private val orderViewModel: DeliveryViewModel4 by viewModels { viewModelFactory }


    private lateinit var binding: DialogAttemptToContactCustomerBinding
    private lateinit var loadingObserver: LoadingDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is built, for the sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAttemptToContactCustomerBinding.inflate(
            inflater,
            container,
            false
        )
        setAsExpandedDialog(binding.rootCoordinator, binding.lytConstraint)
        return binding.root
    }

    /**
     * Activity-scoped, so the refreshing flag set below is seen by other screens that share this
     * view model.
     */
    private val contactViewModel: DeliveryViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing phone argument fails at once with IllegalStateException, because both the chat
        // and call actions need it.
        val phoneNumber = requireArguments().getString("arg_phone_number")
            ?: throw IllegalStateException("Required value was null.")
        loadingObserver = LoadingDialogFragment()
        loadingObserver.observeLoading(
            orderViewModel.isLoading,
            viewLifecycleOwner,
            childFragmentManager
        )


        binding.txtChat.setOnClickListener(
            WhatsAppContactListener(
                analyticsHelper,
                countryCodeHelper,
                phoneNumber
            ) {
                // Runs when the chat listener completes: it asks the shared view model to refresh,
                // then closes the sheet.
                contactViewModel.refreshing.value = true
                dismiss()
            }
        )

        binding.txtCall.text = getString(R.string.no_call_the_customer, phoneNumber)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
        // example, 5551234 becomes tel:5551234.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        binding.txtCall.apply {
            // If no installed app can handle the dial intent, the call row is hidden, so
            // startActivity is only reachable when a handler exists.
            if (callIntent.resolveActivity(requireContext().packageManager) != null) {
                setOnClickListener {
                    contactViewModel.refreshing.value = true
                    analyticsHelper.trackEvent(EventFactory.screenEvent("OrderClickCallCustomer"))
                    startActivity(callIntent)
                    dismiss()
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.btnContinue.setOnClickListener {
            analyticsHelper.trackEvent(EventFactory.screenEvent("FinishOrderCongratulationsPopUpClickRate"))
            // The delivery and store ids are read only on click, so a missing one throws at that
            // moment rather than when the sheet opens.
            val id = requireArguments().getString("arg_delivery_id")
                ?: throw IllegalStateException("Required value was null.")
            // Each click starts a new markAsDelivered request and observes its result for the
            // view's lifetime. Any Result case not handled below is ignored, and the sheet stays
            // open.
            orderViewModel.markAsDelivered(
                id,
                requireArguments().getString("arg_store_id")
                    ?: throw IllegalStateException("Required value was null.")
            ).observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        // Shown on the parent manager so it does not depend on this sheet, which
                        // is dismissed right after.
                        SuccessOrderDialogFragment.showDialog(
                            parentFragmentManager,
                            id,
                            requireArguments().getString("arg_customer_id")
                                ?: throw IllegalStateException("Required value was null.")
                        )
                        dismiss()
                    }
                    is Result.Error, is Result.Offline -> {
                        ErrorDialogFragment.show(parentFragmentManager)
                        dismiss()
                    }
                    is Result.Unauthorized -> {
                        // Unauthorized sends the user to CarrierLoginActivity before closing the
                        // sheet.
                        startActivity(Intent(requireContext(), CarrierLoginActivity::class.java))
                        dismiss()
                    }
                    else -> {}
                }
            }

        }
    }
}
