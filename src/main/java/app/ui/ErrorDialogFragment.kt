/*
 * Shows a cancelable error dialog whose description comes from a string resource passed in the
 * arguments. Factory.show stores the title resource under "extra_title_res" and shows the fragment
 * with the tag "java". onCreateView reads the arguments back, fills the description and keeps an
 * optional intent stored under "extra_intent". The OK button dismisses the dialog, and a stored
 * intent is started when it is clicked and again from onDismiss.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.extensions.setTextOrGone
import com.wabi.carrier.R
import androidx.fragment.app.DialogFragment

class ErrorDialogFragment : DialogFragment() {

    companion object Factory {
        fun show(fm: FragmentManager, titleRes: Int = R.string.generic_error_title) {
            val fragment = ErrorDialogFragment()

            fragment.arguments = Bundle().apply {
                putInt("extra_title_res", titleRes)
            }

            fragment.show(fm, "java")
        }
    }

    private var dismissIntent: Intent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_error, container, false)

        // Clearing the window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)


        // A missing argument reads as 0, and takeIf turns 0 or any negative id into null, so no
        // string lookup happens.
        val description = arguments?.let { args ->
            args.getInt("extra_title_res").takeIf { it > 0 }?.let { getString(it) }
        }
        view.findViewById<TextView>(R.id.txt_error_description).setTextOrGone(description)

        dismissIntent = arguments?.getParcelable("extra_intent")

        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dismiss()
            dismissIntent?.let { startActivity(it) }
        }

        return view
    }


    /**
     * This runs on every dismissal, including a back press or an outside tap, because the dialog
     * is cancelable.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissIntent?.let { startActivity(it) }
    }
}
