/*
 * Offers a bottom sheet of preset date ranges and publishes the choice under resultKey through the
 * fragment result API. Each preset row gets a TimeRangeClickListener with its own index. That
 * listener builds a bundle holding a serialized Pair of start and end DateInput, sets it as the
 * result, then dismisses. The other-range row instead opens DatePickerDialogFragment as a child
 * and relays the bundle it returns under this sheet's key. The close image dismisses without
 * setting a result.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.analytics.EventTracker
import app.contract.Marker
import app.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogTimeRangeSelectorBinding
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class TimeRangeSelectorDialog : BottomSheetDialogFragment(), Marker {

    @Inject
    lateinit var analyticsHelper: EventTracker

    private lateinit var binding: DialogTimeRangeSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentExpanded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTimeRangeSelectorBinding.inflate(layoutInflater, container, false)

        binding.txtYesterday.setOnClickListener(TimeRangeClickListener(0, this))
        binding.txtLastWeek.setOnClickListener(TimeRangeClickListener(1, this))
        binding.txtLast2Week.setOnClickListener(TimeRangeClickListener(2, this))
        binding.txtLastMonth.setOnClickListener(TimeRangeClickListener(3, this))

        // Index 4 matches none of the preset branches, so tapping the close image only dismisses.
        binding.imgClose.setOnClickListener(TimeRangeClickListener(4, this))

        binding.txtOtherRange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val dialog =
                    DatePickerDialogFragment()
                dialog.show(childFragmentManager)
                // Bound to viewLifecycleOwner, so it stops listening once this sheet's view is
                // destroyed. The picker's bundle is passed on unchanged under resultKey, then this
                // sheet closes.
                childFragmentManager.setFragmentResultListener(
                    DatePickerDialogFragment.requestKey,
                    viewLifecycleOwner
                ) { _, bundle ->
                    setFragmentResult(resultKey, bundle)
                    dismiss()
                }
            }
        })

        return binding.root
    }

    companion object {
        /**
         * Inside the companion, javaClass is the companion's own class, so the key is that class
         * name followed by "result_key".
         */
        val resultKey = javaClass.name + "result_key"
        private fun createRangeArgs(fragment: TimeRangeSelectorDialog, dayOffset: Int): Bundle {
            // Calendar.MONTH counts from zero, which is why both DateInput builds add 1 to get
            // months 1 to 12.
            val calendar = Calendar.getInstance(Locale.getDefault())
            val today = DateInput(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)
            )
            // The offset is negative, so the calendar moves back and rolls month and year when
            // needed; for example, day 5 with -7 gives day 29 of the previous month if that month
            // has 31 days.
            calendar.add(Calendar.DATE, dayOffset)
            // The stored pair is (start, today) under "selected_range", and both ends use the same
            // year, month and day conversion.
            return Bundle().apply {
                putSerializable(
                    "selected_range",
                    Pair(
                        DateInput(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DATE)
                        ),
                        today
                    )
                )
            }
        }
    }

    // Indexes 0..3 publish a preset range ending today; 4 only closes the dialog.
    class TimeRangeClickListener(
        private val index: Int,
        private val fragment: TimeRangeSelectorDialog
    ) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            // Each index maps to a fixed day count: -1, -7, -14 or -30. The last one is 30 days,
            // not a calendar month.
            when (index) {
                0 -> fragment.setFragmentResult(resultKey, createRangeArgs(fragment, -1))
                1 -> fragment.setFragmentResult(resultKey, createRangeArgs(fragment, -7))
                2 -> fragment.setFragmentResult(resultKey, createRangeArgs(fragment, -14))
                3 -> fragment.setFragmentResult(resultKey, createRangeArgs(fragment, -30))
            }
            // Runs for every index, after any result has been set, so the sheet always closes on a
            // tap.
            fragment.dismiss()
        }
    }
}
