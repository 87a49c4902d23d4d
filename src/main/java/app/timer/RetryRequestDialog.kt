/*
 * Shows a dialog on a transparent window background with one button. The button opens the pending
 * deliveries dialog through the parent fragment manager and then dismisses this dialog.
 */
package app.timer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.ui.PendingDeliveriesDialog
import app.extensions.showIfNotFound
import com.wabi.carrier.R
import androidx.fragment.app.DialogFragment

class RetryRequestDialog: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_retry_request, container, false)
        // The safe calls skip the background change when there is no dialog or window, as when the
        // fragment is shown without a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The layout must contain a view with id btn, or this lookup has no view to attach the
        // listener to.
        view.findViewById<View>(R.id.btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // parentFragmentManager throws once this fragment is detached, so the contact
                // screen is requested before dismiss() runs.
                parentFragmentManager.showIfNotFound(PendingDeliveriesDialog())
                dismiss()
            }
        })
        return view
    }
}
