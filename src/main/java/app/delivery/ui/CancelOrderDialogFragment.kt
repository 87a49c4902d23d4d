/*
 * Shows a borderless dialog whose OK button sends the user back to a fresh home screen. All the
 * setup happens in onCreateView: it inflates the layout, styles the dialog window and wires the
 * button, then returns the view.
 */
package app.delivery.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity

class CancelOrderDialogFragment : DialogFragment() {

    var dialogView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = inflater.inflate(R.layout.dialog_cancel_order, container, false)

        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title bar is dropped so only the inflated layout is visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

        dialogView?.findViewById<View>(R.id.btn_ok)?.setOnClickListener {
            with(it.context) {
                val toHome = Intent(this, HomeActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK discards every activity in the current
                    // task, so HomeActivity becomes the only screen and Back cannot return to the
                    // cancelled order.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                this@CancelOrderDialogFragment.startActivity(toHome)
                dismiss()
            }
        }

        return dialogView
    }
}
