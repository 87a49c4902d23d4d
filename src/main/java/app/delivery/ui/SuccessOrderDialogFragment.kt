/*
 * A bottom sheet confirming a successful order. showDialog stores the delivery and customer ids in
 * its arguments. The continue button passes them on to RatingDialogFragment under the keys
 * "extra_delivery_id" and "extra_customer_id", then dismisses the sheet.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R

class SuccessOrderDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_success_order, container, false).apply {
            findViewById<View>(R.id.btn_continue).setOnClickListener {
                // The parent manager is read before dismiss, so the rating dialog joins the same
                // manager as this sheet and outlives it.
                val fragmentManager = parentFragmentManager
                // Arguments are read only on click. If the sheet was not created through
                // showDialog, checkNotNull throws IllegalStateException here.
                val deliveryId = checkNotNull(requireArguments().getString("delivery_id"))
                val customerId = checkNotNull(requireArguments().getString("customer_id"))
                RatingDialogFragment().apply {
                    arguments = bundleOf(
                        "extra_delivery_id" to deliveryId,
                        "extra_customer_id" to customerId
                    )
                }.show(fragmentManager)

                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    companion object {
        /**
         * The entry point that guarantees both ids are present in the arguments.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            deliveryId: String,
            customerId: String
        ) {
            SuccessOrderDialogFragment().apply {
                arguments = bundleOf(
                    "delivery_id" to deliveryId,
                    "customer_id" to customerId
                )
            }.show(fragmentManager)
        }
    }
}
