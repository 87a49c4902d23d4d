/*
 * Dialog telling the user that an order can no longer be acted on. The message is chosen from an
 * error string in the fragment arguments, and one button returns to a fresh home screen.
 * Everything is built in onCreateView: it inflates the layout, maps the error to a string resource
 * and wires the button.
 */
package app.delivery.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity

class RetryRequestDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_retry_request, container, false).apply {
            findViewById<Button>(R.id.btn).setText(R.string.got_it)
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Requires arguments holding an "error_message" string. Without arguments,
        // requireArguments throws IllegalStateException; a missing key makes checkNotNull throw
        // IllegalStateException as well.
        val errorMessage = checkNotNull(requireArguments().getString("error_message"))

        with(errorMessage) {
            view.findViewById<TextView>(R.id.txt_explanation).setText(
                when {
                    // Checks run in order and are case-sensitive, so a message containing both
                    // markers shows the prepared text. For example, "ORDER_ALREADY_PREPARED" maps
                    // to order_has_been_prepared, and a message with neither marker falls through
                    // to the generic text.
                    contains("ALREADY_PREPARED") -> R.string.order_has_been_prepared
                    contains("CANCELLED") -> R.string.order_has_been_cancelled
                    else -> R.string.order_is_no_longer_available
                }
            )
        }

        view.findViewById<View>(R.id.btn).setOnClickListener {
            with(view.context) {
                val toHome = Intent(this, HomeActivity::class.java).apply {
                    // Clearing the task makes HomeActivity the only activity, so Back cannot
                    // return to the stale order.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                this@RetryRequestDialogFragment.startActivity(toHome)
                // Dismissing after the launch keeps the dialog from lingering over its host.
                dismiss()
            }
        }

        return view
    }
}
