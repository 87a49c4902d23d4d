/*
 * Shows a bottom sheet where the user picks a date range from a snapping list of months and
 * returns it to the caller as a fragment result. The view model supplies the months and holds the
 * current selection. Taps on days and month changes come back from the month adapter through the
 * listener methods at the end of the file. The apply button sends the selected start and end
 * DateInputs under requestKey and then closes the sheet.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import app.carrier.viewmodel.AppViewModelFactory
import app.carrier.viewmodel.DatePickerViewModel
import app.carrier.viewmodel.SelectableDateInput
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DatePickerDialogFragment : BottomSheetDialogFragment(), DateRangeAdapter.DateAdapterListener {

    companion object {
        /**
         * Inside the companion object, javaClass is the companion's own class, so the key is that
         * class name followed by result_key. A listener must register with this same value to
         * receive the result.
         */
        val requestKey = "${javaClass.name}result_key"
    }

    lateinit var viewModelInput: DatePickerViewModel
    lateinit var binding: DialogDatePickerBinding
    lateinit var monthAdapter: DateRangeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentExpanded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false)
        viewModelInput = ViewModelProvider(this)[AppViewModelFactory::class.java]

        // Snapping lets a fling settle on a single month instead of stopping between two.
        LinearSnapHelper().also {
            it.attachToRecyclerView(binding.recycler)
        }

        monthAdapter = DateRangeAdapter(this)
        binding.recycler.adapter = monthAdapter
        // With no item animator, lists resubmitted after each selection rebind without change
        // animations.
        binding.recycler.itemAnimator = null
        viewModelInput.selectableMonths.observe(viewLifecycleOwner, monthAdapter::submitList)
        viewModelInput.selectedRange.observe(viewLifecycleOwner) {
            // Apply stays disabled until the view model reports a complete range.
            binding.txtApply.isEnabled = it != null
        }

        binding.txtApply.apply {
            setOnClickListener {
                // If no range is selected when apply is tapped, the click does nothing.
                val (start, end) = viewModelInput.selectedRange.value ?: return@setOnClickListener
                val dateRange = start.dateInput to end.dateInput
                setFragmentResult(requestKey, Bundle().apply {
                    // A Kotlin Pair is Serializable, so the two DateInputs fit in the bundle under
                    // one key.
                    putSerializable("selected_range", dateRange)
                })
                dismiss()
            }
        }

        binding.txtTitle.setOnClickListener {
            // Clearing the range also disables apply through the observer above.
            viewModelInput.selectedRange.value = null
        }
        binding.imgIcon.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDateSelected(selectableDateInput: SelectableDateInput) = viewModelInput.selectDate(selectableDateInput)

    /**
     * The month number is used directly as an adapter position.
     */
    override fun onMonthChanged(month: Int) = binding.recycler.smoothScrollToPosition(month)

}
