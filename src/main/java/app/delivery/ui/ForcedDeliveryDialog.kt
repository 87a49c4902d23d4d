/*
 * Plain dialog that shows the forced-delivery layout and closes when its accept button is tapped.
 */
package app.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.wabi.carrier.R

class ForcedDeliveryDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_forced_delivery, container, false)

        // The window background is cleared so that only the layout's own drawing shows; dialog is
        // null when the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // requestFeature only works before the window gets its content, which is why it is called
        // in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

        root.findViewById<View>(R.id.btn_accept).setOnClickListener {
            dismiss()
        }
        return root
    }
}
