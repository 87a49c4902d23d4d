/*
 * Bottom sheet that lists delivery statuses for the user to pick one as a filter. A row click
 * comes back through onDeliveryStatusChanged and updates two view models. sharedViewModel is
 * scoped to this sheet and feeds the displayed list with selection marks. filterViewModel is
 * scoped to the parent fragment, so the choice outlives the sheet. The clear and continue buttons
 * commit to the parent-scoped model with reset or updateKeys, then dismiss.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.CarrierSelectionViewModel
import app.carrier.viewmodel.DeliverySearchViewModel
import app.contract.Marker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus
import javax.inject.Inject

class DeliveryFilterSheet : BottomSheetDialogFragment(), Marker, DeliveryStatusListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These views are assigned in onCreateView, so any use before then throws.
     */
    lateinit var recycler: RecyclerView

    lateinit var btnContinue: Button

    lateinit var txtClearFilters: TextView

    /**
     * This has no explicit owner, so it is scoped to this sheet and is created anew with each
     * sheet instance.
     */
    private val sharedViewModel by viewModels<CarrierSelectionViewModel> { viewModelFactory }

    // Scoped to the parent fragment so the selection is shared with it
    private val filterViewModel by viewModels<DeliverySearchViewModel>({ requireParentFragment() }) { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_deliveries_single_filter, container, false)
        // The title feature is requested while the view is still being built, before this view is
        // returned to the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)


        view.findViewById<ImageView>(R.id.img_go_back).setOnClickListener {
            dismiss()
        }

        txtClearFilters = view.findViewById(R.id.txt_clear_filters)
        recycler = view.findViewById(R.id.recycler)
        btnContinue = view.findViewById(R.id.btn_continue)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The initial selection comes from the "status" argument. A missing argument or bundle
        // passes null.
        sharedViewModel.applyStatusFilter(null, this.arguments?.getString("status"))

        // The sheet passes itself as the listener, so row clicks arrive in
        // onDeliveryStatusChanged.
        val adapter = DeliveryStatusAdapter(this)
        recycler.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        sharedViewModel.statusesWithSelection.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        txtClearFilters.setOnClickListener {
            filterViewModel.reset()
            dismiss()
        }
        btnContinue.setOnClickListener {
            filterViewModel.updateKeys()
            dismiss()
        }
    }

    /**
     * The display model and the parent-scoped filter model are both updated, so the marks in the
     * list and the stored choice stay in step.
     */
    override fun onDeliveryStatusChanged(status: DeliveryStatus) {
        sharedViewModel.applyStatusFilter(status)
        filterViewModel.selectStatus(status)
    }
}
