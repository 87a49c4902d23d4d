/*
 * Shows one delivery's live state. It reads the delivery id from its arguments, pushes it into a
 * fragment-scoped DeliveryTimesViewModel, and observes two streams: estimated times and delivery
 * data. Those streams fill two lists and a status-dependent card. Cancelling and estimated-time
 * edits open dialogs that carry the delivery id. The other actions go to
 * CurrentDeliveryClickListener with an integer code from 0 to 3. Both view model delegates are
 * lazy, so the injected viewModelFactory must be set before either is first read.
 */
package app.delivery.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentCurrentDeliveryBinding
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryTimesViewModel
import app.carrier.viewmodel.DeliveryViewModel
import app.contract.Marker
import app.di.viewmodel.ViewModelFactory
import app.extensions.data
import app.extensions.getStringRes
import app.extensions.setTextOrGone
import app.extensions.show
import javax.inject.Inject
import unnamed.CurrentDeliveryClickListener

class CurrentDeliveryFragment : Fragment(), Marker {

    @Inject lateinit var analyticsHelper: EventTracker
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * This view model is scoped to this fragment, so each pager page keeps its own delivery state.
     * carrierViewModel below is shared across the whole activity.
     */
    private val deliveryViewModel by viewModels<DeliveryTimesViewModel> { viewModelFactory }
    val carrierViewModel by activityViewModels<DeliveryViewModel> { viewModelFactory }
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCurrentDeliveryBinding

    /**
     * DeliveryDetailFragment receives the id under the key "deliveryId". This fragment reads its
     * own id under "delivery_id".
     */
    fun showDeliveryDialog(deliveryId: String) {
        DeliveryDetailFragment()
            .apply { arguments = bundleOf("deliveryId" to deliveryId) }
            .show(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrentDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the argument is absent. DeliveryPagerAdapter sets it for every page it
        // creates.
        val deliveryId = requireArguments().getString("delivery_id")!!
        // The id is pushed into the view model before the observers below are attached.
        deliveryViewModel.deliveryIdInput.value = deliveryId

        val summaryAdapter = OrderSummaryAdapter(childFragmentManager)
        binding.recycler.adapter = summaryAdapter

        // Logs the cancel screen event before showing CancelDeliveryDialog, which receives the
        // same delivery id.
        binding.materialButton.setOnClickListener {
            analyticsHelper.trackEvent(EventFactory.screenEvent("CarrierCancelOrder"))
            CancelDeliveryDialog().apply {
                arguments = bundleOf("deliveryId" to deliveryId)
                show(this@CurrentDeliveryFragment.childFragmentManager)
            }
        }

        // Tapping a row opens EstimatedTimeDialog with that row's estimateNear flag, its time, the
        // delivery id and the row's adapter position.
        val adapterET = EstimatedTimeAdapter(object : EstimatedTimeAdapter.EstimatedTimeListener {
            override fun onItemSelected(
                estimatedDeliveryTime: SelectableEstimatedTime,
                position: Int
            ) {
                EstimatedTimeDialog.newInstance(
                    estimatedDeliveryTime.estimateNear,
                    estimatedDeliveryTime.time,
                    deliveryId,
                    position
                ).show(childFragmentManager)
            }
        })

        binding.recyclerEstimatedTimes.adapter = adapterET
        // Both observers use viewLifecycleOwner, so updates stop when the view is destroyed even
        // if the fragment lives on.
        deliveryViewModel.estimatedTimes.observe(
            viewLifecycleOwner,
            FunctionObserver2(adapterET::submitList)
        )
        // Only emissions that carry data update the screen. A resource with null data leaves the
        // views as they were.
        deliveryViewModel.deliveryData.observe(viewLifecycleOwner, Observer { resource ->
            resource.data?.let { delivery ->
                binding.imgIcon1.setOnClickListener(
                    CurrentDeliveryClickListener(
                        0,
                        delivery, this
                    )
                )

                // The payment label is shown only when getStringRes returns a resource. Otherwise
                // its visibility is left unchanged.
                delivery.payment.getStringRes()?.let {
                    binding.txtPaymentMethod.setText(it)
                    binding.txtPaymentMethod.visibility = View.VISIBLE
                }

                // The logo, title and title background appear only when the status is
                // PREPARING_DELIVERY and assignedAt is set. For example, PREPARING_DELIVERY with a
                // null assignedAt hides all three.
                if ("PREPARING_DELIVERY" == delivery.status && delivery.assignedAt != null) {
                    binding.imgLogo.apply { visibility = View.VISIBLE }
                    binding.txtTitle.apply { visibility = View.VISIBLE }
                    binding.viewTitleBkg.apply { visibility = View.VISIBLE }
                } else {
                    binding.imgLogo.apply { visibility = View.GONE }
                    binding.txtTitle.apply { visibility = View.GONE }
                    binding.viewTitleBkg.apply { visibility = View.GONE }
                }
                // Only these two statuses rewire the main button and move the guideline, to 0.33
                // or 0.66. Any other status keeps the label, button and guideline from the layout
                // or from the previous emission.
                if ("PREPARING_DELIVERY" == delivery.status) {
                    binding.txtLabel.setText(R.string.prepare_delivery_card_title)
                    binding.button.setText(R.string.prepare_order)
                    binding.button.setOnClickListener(
                        CurrentDeliveryClickListener(
                            1,
                            delivery, this
                        )
                    )
                    binding.guideline.setGuidelinePercent(0.33F)
                } else if ("IN_TRANSIT" == delivery.status) {
                    binding.button.setText(R.string.end_delivery)
                    binding.txtLabel.setText(R.string.in_transit_card_title)
                    binding.button.setOnClickListener(
                        CurrentDeliveryClickListener(
                            2,
                            delivery, this
                        )
                    )
                    binding.guideline.setGuidelinePercent(0.66F)
                }

                // Null street parts become empty strings, so a null street2 leaves a trailing
                // space.
                binding.txtShippedAddress.text =
                    "${delivery.target.address.street1.orEmpty()} ${delivery.target.address.street2.orEmpty()}"
                binding.txtNote.setTextOrGone(delivery.target.address.notes)
                binding.imgIcon2.setOnClickListener(
                    CurrentDeliveryClickListener(
                        3,
                        delivery, this
                    )
                )
                // Each emission replaces the order summary list with the delivery's
                // carrierSummary.
                summaryAdapter.submitList(delivery.carrierSummary)
            }
        })
    }
}
