/*
 * Shows the screen where the user types the 4-digit code sent to their phone and logs in with it.
 * onCreate reads the country and phone that newInstance stored. onCreateView links the four digit
 * fields through PinInputWatcher and sets up the continue, call-me and wrong-number actions. A
 * complete code is sent to the activity-scoped login view model. Success sends an analytics event,
 * opens the next activity, queues a network-bound worker and finishes the current activity;
 * failure marks the fields as errors. ButtonClickListener handles the toolbar close button, the
 * wrong-number link and opening ResendPhoneDialog.
 */
package phone.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.AnalyticsEvent
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.cache.wiring.CarrierLoginViewModel
import app.contract.Marker
import app.countries.input.PinInputWatcher
import app.graphql.Result
import app.ui.ShowKeyboardRunnable
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker
import com.calsalia.wabi.core.login.graphql.LoginMethod
import javax.inject.Inject

class ValidatePhoneFragment : Fragment(), Marker {
    private lateinit var country: String
    private lateinit var phone: String
    private lateinit var digit1Input: EditText
    private lateinit var digit2Input: EditText
    private lateinit var digit3Input: EditText
    private lateinit var digit4Input: EditText
    private lateinit var errorText: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var analyticsHelper: EventTracker

    /**
     * Scoped to the hosting activity, so this fragment shares one CarrierLoginViewModel with any
     * other fragment that requests it from the same activity.
     */
    private val viewModel: CarrierLoginViewModel by viewModels(
            ownerProducer = { requireActivity() },
            factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments or if either key is missing, so the
        // fragment must be built through newInstance.
        val args = requireNotNull(arguments)
        country = args.getString(KEY_PARAM_1)!!
        phone = args.getString(KEY_PARAM_2)!!
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_validate_phone, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.verify_toolbar)
        toolbar.setNavigationIcon(R.drawable.icn_close_black)
        toolbar.setNavigationOnClickListener(ButtonClickListener(1, this))
        digit1Input = view.findViewById(R.id.etxt_digit1)
        digit2Input = view.findViewById(R.id.etxt_digit2)
        digit3Input = view.findViewById(R.id.etxt_digit3)
        digit4Input = view.findViewById(R.id.etxt_digit4)
        errorText = view.findViewById(R.id.txt_error)
        // Focus goes to the first digit, and the keyboard is requested in a posted runnable so
        // that it runs after the view is attached.
        digit1Input.requestFocus()
        digit1Input.post(ShowKeyboardRunnable(digit1Input))
        // Each watcher gets its own field, the next field and the previous field; the first has no
        // previous field and the fourth has no next one.
        digit1Input.addTextChangedListener(PinInputWatcher(digit1Input, digit2Input, null))
        digit2Input.addTextChangedListener(PinInputWatcher(digit2Input, digit3Input, digit1Input))
        digit3Input.addTextChangedListener(PinInputWatcher(digit3Input, digit4Input, digit2Input))
        digit4Input.addTextChangedListener(PinInputWatcher(digit4Input, null, digit3Input))
        view.findViewById<View>(R.id.btn_continue).setOnClickListener {
            val code1 = digit1Input.text.toString()
            val code2 = digit2Input.text.toString()
            val code3 = digit3Input.text.toString()
            val code4 = digit4Input.text.toString()
            // Blank digits show the incomplete-code error instead of calling the server, so a code
            // is sent only when all four fields hold text.
            if (code1.isNotBlank() &&
                    code2.isNotBlank() &&
                    code3.isNotBlank() &&
                    code4.isNotBlank()) {
                // The digits are joined in field order, so "4", "7", "0" and "2" become "4702".
                // Each tap starts a new login call and adds a new observer.
                viewModel.login(country, phone, code1 + code2 + code3 + code4, LoginMethod.SMS).observe(viewLifecycleOwner) { result ->
                    if (result is Result.Success) {
                        analyticsHelper.trackEvent(AnalyticsEvent(
                                screenName = ANALYTICS_SCREEN_PIN_VALIDATION_OK,
                                widgetName = ANALYTICS_WIDGET_PIN_CLICK_CONTINUE,
                                eventValue0 = ANALYTICS_OBJECT_PIN_CONTINUE_SUCCESS,
                                eventValue1 = ANALYTICS_OBJECT_PIN_CONTINUE_SUCCESS))
                        // Throws if a Success result carries null data.
                        val credential = result.data!!
                        // Credentials whose carrier is null, or whose carrier id is null or empty,
                        // go to NoStoreActivity; any other credentials go to HomeActivity.
                        val cls = if (credential.carrier?.id.isNullOrEmpty()) {
                            NoStoreActivity::class.java
                        } else {
                            HomeActivity::class.java
                        }
                        startActivity(Intent(context, cls))
                        val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        // The worker waits until a network connection is available, so the
                        // activity can finish without waiting for the subscription to run.
                        workManager.enqueue(OneTimeWorkRequest.Builder(InstanceIDSubscriberWorker::class.java).setConstraints(constraints).build())
                        activity?.finish()
                    } else if (result is Result.Error) {
                        // On failure the error message is shown and every digit field gets the
                        // error background.
                        errorText.setText(R.string.validate_error)
                        errorText.visibility = View.VISIBLE
                        digit1Input.setBackgroundResource(R.drawable.bkg_input_rounded_error)
                        digit2Input.setBackgroundResource(R.drawable.bkg_input_rounded_error)
                        digit3Input.setBackgroundResource(R.drawable.bkg_input_rounded_error)
                        digit4Input.setBackgroundResource(R.drawable.bkg_input_rounded_error)
                    }
                }
            } else {
                errorText.setText(R.string.phone_error_incomplete)
                errorText.visibility = View.VISIBLE
            }
        }
        view.findViewById<View>(R.id.btn_call_me).setOnClickListener(ButtonClickListener(2, this))
        val text = view.findViewById<TextView>(R.id.btn_phone_validation)
        // Country and phone are joined with no separator, so "52" and "5512345678" are shown as
        // "525512345678".
        text.text = getString(R.string.phone_no_confirmation, "$country$phone")
        text.setOnClickListener(ButtonClickListener(0, this))
        return view
    }

    /**
     * The integer picks the action: 0 is the wrong-number link, 1 is the toolbar close button and
     * 2 is the call-me button; any other value does nothing.
     */
    private class ButtonClickListener(private val action: Int, private val fragment: ValidatePhoneFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    fragment.analyticsHelper.trackEvent(EventFactory.screenEvent(screenName = ANALYTICS_SCREEN_PIN_VALIDATION_WRONG_NUMBER))
                    // Going back is done by popping the parent fragment manager's back stack, so
                    // this fragment must have been added to that back stack for the user to reach
                    // the previous screen.
                    fragment.parentFragmentManager.popBackStack()
                }
                1 -> {
                    fragment.parentFragmentManager.popBackStack()
                }
                2 -> {
                    // The dialog gets this fragment's country and phone, so the resend goes to the
                    // same number that the code entry is for.
                    ResendPhoneDialog.show(fragment.parentFragmentManager, fragment.country, fragment.phone)
                }
            }
        }

    }

    companion object {
        /**
         * These keys must match between newInstance, which writes them, and onCreate, which reads
         * them; param1 holds the country and param2 holds the phone.
         */
        private const val KEY_PARAM_1 = "param1"
        private const val KEY_PARAM_2 = "param2"

        private const val ANALYTICS_WIDGET_PIN_CLICK_CONTINUE = "PINClickContinue"
        private const val ANALYTICS_OBJECT_PIN_CONTINUE_SUCCESS = "PINContinueSuccess"
        private const val ANALYTICS_SCREEN_PIN_VALIDATION_OK = "PINValidationOk"
        private const val ANALYTICS_SCREEN_PIN_VALIDATION_WRONG_NUMBER = "PINValidationWrongNumber"

        /**
         * Creates a new instance of this fragment for the given phone number.
         *
         * @param country Country code of the phone number.
         * @param phone Phone number to validate.
         * @return A new instance of fragment ValidatePhoneFragment.
         */
        @JvmStatic
        fun newInstance(country: String, phone: String): ValidatePhoneFragment {
            val fragment = ValidatePhoneFragment()
            val args = Bundle()
            args.putString(KEY_PARAM_1, country)
            args.putString(KEY_PARAM_2, phone)
            fragment.arguments = args
            return fragment
        }
    }
}
