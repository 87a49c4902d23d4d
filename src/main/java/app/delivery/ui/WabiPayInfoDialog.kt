/*
 * Dialog that inflates the Wabi Pay info layout. Its single button starts the Wabi Pay activity
 * from the button's context, then dismisses the dialog.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.extensions.startWabiPayActivity
import com.wabi.carrier.R

class WabiPayInfoDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_info_wabi_pay, container, false).apply {
            // The button's own context is used for the start call, so the activity starts before
            // dismiss removes the dialog.
            findViewById<Button>(R.id.btn).setOnClickListener { it.context.startWabiPayActivity(); dismiss() }
        }
    }
}
