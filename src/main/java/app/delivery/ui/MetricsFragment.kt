/*
 * Shows a store's delivery metrics for a chosen date range, and lets the user pick that range,
 * open the schedule screen or pull to refresh. It reads and writes a StoreMetricsViewModel owned
 * by the parent fragment: the range picked in the dialog is pushed in with setDateRange. The
 * fragment observes dateRange, storeMetrics and loading to redraw the range label, the metric
 * cards and the refresh spinner. These observers are bound to viewLifecycleOwner, so they stop
 * when the view is destroyed. The binding is created in onCreateView and must exist before
 * onViewCreated uses it.
 */
package app.delivery.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.StoreMetricsViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.formatInteger
import app.extensions.setTextColorResource
import app.extensions.setTextOrGone
import app.extensions.show
import com.calsalia.cocacolaswarm.carrier.carrier.ui.ScheduleActivity
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentMetricsBinding
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import com.wabi.carrier.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class MetricsFragment : Fragment(), Marker {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: FragmentMetricsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance.
     * viewModelFactory must be injected before the first access.
     */
    val viewModel: StoreMetricsViewModel by viewModels(
        { requireParentFragment() },
        { viewModelFactory }
    )

    @Inject
    lateinit var analyticsHelper: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMetricsBinding.inflate(inflater, container, false)
        binding.imgIcon.setOnClickListener { view ->
            TimeRangeSelectorDialog().show(parentFragmentManager)
            // Registered on each icon tap, after the dialog is shown. It reads the value stored
            // under selected_range, and checkNotNull throws if that value is missing. If the value
            // is not a Pair, the safe cast yields null and the range stays unchanged, but the date
            // picker event is still tracked.
            setFragmentResultListener(TimeRangeSelectorDialog.resultKey) { _, bundle ->
                val range = checkNotNull(bundle.get("selected_range")) as? Pair<DateInput, DateInput>
                range?.let { viewModel.setDateRange(it) }
                analyticsHelper.trackEvent(
                    EventFactory.screenEvent(
                        "KPIDatePicker"
                    )
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.dateRange.observe(viewLifecycleOwner) { range ->
            // One calendar is reused: the start time is read before it is moved to the end date
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so a DateInput month of 3 becomes index 2, which is
            // March.
            calendar.set(range.first.year, range.first.month - 1, range.first.day)
            val startTime = calendar.time
            calendar.set(range.second.year, range.second.month - 1, range.second.day)
            val df: DateFormat =
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            binding.txtRangeFilter.text = getString(
                R.string.range_selected_profile_fragment,
                df.format(startTime),
                df.format(calendar.time)
            )
        }
        binding.viewSeparator.setOnClickListener {
            analyticsHelper.trackEvent(
                EventFactory.screenEvent(
                    "ProfileClickViewSchedule"
                )
            )
            startActivity(
                Intent(
                    requireContext(),
                    ScheduleActivity::class.java
                )
            )
        }
        viewModel.storeMetrics.observe(viewLifecycleOwner) {
            // Only a non-null data payload updates the cards; otherwise the values already shown
            // stay.
            it.data?.let { summary ->
                binding.deliveriesFourth.run {
                    txtQuantity.setTextOrGone(summary.receivedDeliveries.formatInteger())
                    txtTitle.setText(R.string.explanation_orders_received)
                }
                binding.deliveriesSecond.run {
                    txtQuantity.setTextOrGone(summary.deliveredDeliveries.formatInteger())
                    txtTitle.setText(R.string.explanation_order_delivered)
                }
                binding.deliveriesThird.run {
                    txtQuantity.setTextOrGone(summary.noCarrierDeliveries.formatInteger())
                    txtTitle.setText(R.string.explanation_not_accepted)
                    // The not-accepted and carrier-cancelled counts are tinted red.
                    txtQuantity.setTextColorResource(R.color.red_ff2d31)
                }
                binding.deliveriesFirst.run {
                    txtQuantity.setTextOrGone(summary.carrierCancelledDeliveries.formatInteger())
                    txtQuantity.setTextColorResource(R.color.red_ff2d31)
                    txtTitle.setText(R.string.explanation_carrier_cancel)
                }
                binding.txtSalesAmount.text = summary.sales
                // Whole hours come from integer division: 7199 seconds shows 1 and 7200 shows 2.
                binding.txtHoursAccomplishedQuantity.setTextOrGone(String.format("%d", summary.timeInSeconds / 3600))
            }
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // The spinner follows loading, so it also stops when a refresh started by swiping
        // finishes.
        viewModel.loading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
    }
}
