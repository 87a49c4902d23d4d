/*
 * Shows a dialog that asks for a new verification code for a phone number, either by SMS or by
 * voice call. It is built through show, which stores the country and phone in the fragment
 * arguments; onCreateView reads them back and attaches one click listener per button. A tap sends
 * an analytics event and hands off to requestCode. requestCode hides the dialog content, starts
 * the resend request on the view model and observes the result. A loading overlay tracks the view
 * model's loading state from onViewCreated on.
 */
package phone.validation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.cache.wiring.PhoneNumberViewModel
import app.contract.Marker
import app.extensions.show
import app.ui.loading.LoadingDialogFragment
import com.wabi.carrier.R
import javax.inject.Inject

class ResendPhoneDialog : DialogFragment(), Marker {
    private lateinit var country: String
    private lateinit var phone: String
    private lateinit var container: ViewGroup
    private lateinit var group: Group
    private lateinit var loadingHelper: LoadingDialogFragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: EventTracker

    /**
     * Scoped to this dialog itself rather than its activity, so the resend request and loading
     * state live and die with this dialog.
     */
    private val viewModel: PhoneNumberViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = { viewModelFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingHelper = LoadingDialogFragment()
        // Runs only after onCreateView has returned a view, so the loading overlay is tied to the
        // view lifecycle and to this dialog's child fragment manager.
        loadingHelper.observeLoading(viewModel.isLoading, viewLifecycleOwner, childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_resend_phone_validation, container, false)
        // If either argument is missing, no view is returned even though the layout was already
        // inflated, and the lateinit fields stay unset.
        this.country = arguments?.getString(KEY_COUNTRY) ?: return null
        this.phone = arguments?.getString(KEY_PHONE) ?: return null
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs during view creation, before the dialog window is shown.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val sms = view.findViewById<Button>(R.id.btn_sms)
        val call = view.findViewById<Button>(R.id.btn_call)
        group = view.findViewById(R.id.group_content)
        this.container = view.findViewById(R.id.container)
        // The integer picks the channel: 0 means SMS, and 1 reaches the else branch of the
        // listener, which means a voice call.
        sms.setOnClickListener(ResendClickListener(0, this))
        call.setOnClickListener(ResendClickListener(1, this))
        return view
    }

    /**
     * Any action other than 0 is treated as a call, so only the value 0 selects SMS.
     */
    private class ResendClickListener(private val action: Int, private val fragment: ResendPhoneDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    fragment.analyticsHelper.trackEvent(EventFactory.screenEvent(screenName = ANALYTICS_SCREEN_PIN_VALIDATION_POP_SMS))
                    requestCode(fragment, true)
                }
                else -> {
                    fragment.analyticsHelper.trackEvent(EventFactory.screenEvent(screenName = ANALYTICS_SCREEN_PIN_VALIDATION_POP_CALL))
                    requestCode(fragment, false)
                }
            }
        }
    }

    companion object {
        private const val KEY_COUNTRY = "country"
        private const val KEY_PHONE = "phone"

        private const val ANALYTICS_SCREEN_PIN_VALIDATION_POP_SMS = "verificationPINPopUpSMS"
        private const val ANALYTICS_SCREEN_PIN_VALIDATION_POP_CALL = "VerificationPINPopUpCall"

        /**
         * Hides the content group and clears the container background first, so the buttons can't
         * be tapped again while the request runs; the sms flag goes straight to resendCode, true
         * for SMS and false for a call.
         */
        private fun requestCode(fragment: ResendPhoneDialog, sms: Boolean) {
            fragment.group.visibility = View.INVISIBLE
            fragment.container.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.transparent))
            // Observed with the view lifecycle owner, so the observer is dropped when the dialog's
            // view is destroyed.
            fragment.viewModel
                    .resendCode(fragment.country, fragment.phone, sms)
                    .observe(fragment.viewLifecycleOwner, ResendLiveDataObserver(fragment))
        }

        /**
         * Stores country and phone under the same keys that onCreateView reads back; the imported
         * show extension then displays the dialog on the given manager.
         */
        fun show(fragmentManager: FragmentManager, country: String, phone: String) {
            val fragment = ResendPhoneDialog()
            val args = Bundle()
            args.putString(KEY_COUNTRY, country)
            args.putString(KEY_PHONE, phone)
            fragment.arguments = args
            fragment.show(fragmentManager)
        }
    }

}
