/*
 * Bottom sheet that lets a carrier rate a customer for a delivery. Moving the stars logs an
 * analytics event, enables the send button and expands the notes area. Sending passes the stars
 * and notes to the view model, using the delivery and customer ids from the fragment arguments.
 * While the request runs, a loading dialog follows the view model's loading state. The outcome
 * opens the pending deliveries dialog, an error dialog or the login screen, and then this sheet
 * closes.
 */
package app.delivery.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.ProgressViewModel
import app.contract.Marker
import app.extensions.setAsExpandedDialog
import app.extensions.show
import app.graphql.Result
import app.ui.ErrorDialogFragment
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogRatingBinding
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import javax.inject.Inject

class RatingDialogFragment : BottomSheetDialogFragment(), Marker {

  lateinit var binding: DialogRatingBinding

  /**
   * The view model is created lazily on first access, so the injected factory must already be set
   * by then.
   */
  private val viewModel: ProgressViewModel by viewModels { viewModelFactory }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var analyticsHelper: EventTracker

  lateinit var loadingHelper: LoadingDialogFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      STYLE_NORMAL,
      R.style.CustomDialogSheetTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding =
      DialogRatingBinding.inflate(inflater, container, false)
    setAsExpandedDialog(binding.coordinatorLayout, binding.motionLayout)

    binding.apply {
      rating.setOnRatingBarChangeListener { _, rating, _ ->
        analyticsHelper.trackEvent(EventFactory.RateClickStars(rate = rating.toInt()))
        // The send button stays disabled until the stars are above zero.
        binding.btnRating.isEnabled = rating > 0

        // Expand the notes section on the first rating change
        if (motionLayout.currentState != R.id.end) {
          binding.motionLayout.setTransitionDuration(500)
          binding.motionLayout.setTransition(R.id.start, R.id.end)
          binding.motionLayout.transitionToEnd()
        }
      }
      imgClose.setOnClickListener { dismissDialog() }
    }

    return binding.root
  }


  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // Both ids are required arguments; if either is missing, checkNotNull throws and the view is
    // not set up.
    val mDeliveryId = checkNotNull(requireArguments().getString("extra_delivery_id"))
    val mCustomerId = checkNotNull(requireArguments().getString("extra_customer_id"))

    loadingHelper = LoadingDialogFragment()
    loadingHelper.observeLoading(viewModel.isLoading, this, childFragmentManager)
    binding.btnRating.setOnClickListener {
      analyticsHelper.trackEvent(
        EventFactory.RateClickRate(rate = binding.rating.rating.toInt()))
      // Each tap starts a new request and observes its LiveData against the view lifecycle, so the
      // observer stops when the view is destroyed.
      viewModel
        .rateUser(
          mCustomerId,
          mDeliveryId,
          binding.rating.rating.toInt(),
          binding.txtNotes.text.toString())
        .observe(
          viewLifecycleOwner,
          {
            when (it) {
              is Result.Success -> {
                // Follow-up dialogs go through the parent fragment manager because this sheet is
                // dismissed right after.
                PendingDeliveriesDialog().show(parentFragmentManager)
                dismissDialog()
              }
              is Result.Error -> {
                ErrorDialogFragment.show(parentFragmentManager)
                dismissDialog()
              }
              is Result.Unauthorized -> {
                val intent = Intent(requireContext(), CarrierLoginActivity::class.java)
                startActivity(intent)
                dismissDialog()
              }
              else -> {}
            }
          })
    }
  }

  private fun dismissDialog() {
    dismiss()
  }

}
