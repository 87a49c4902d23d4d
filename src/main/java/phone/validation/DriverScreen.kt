/*
 * The screen where a driver enters a phone number and either continues to phone validation or
 * opens the invitation-code dialog. Continue sends the shown prefix and typed number to
 * CarrierLoginViewModel.validatePhoneNumber, and only a success result swaps in
 * ValidatePhoneFragment with both values as arguments. The prefix text and flag are filled from
 * the view model's countryCode LiveData, and the continue tap reads that text back. Every listener
 * and observer goes through binding, which onCreateView sets before onViewCreated runs.
 */
package phone.validation

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.cache.wiring.CarrierLoginViewModel
import app.contract.Marker
import app.di.viewmodel.ViewModelFactory
import app.extensions.getSuccessValue
import app.extensions.setClickeable
import app.extensions.setColor
import app.extensions.show
import app.extensions.showAppearAnimation
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentEnterPhoneBinding
import java.util.Locale
import javax.inject.Inject

class DriverScreen : Fragment(), Marker {

    /**
     * Both injected fields must be set before the lazy viewModel below is first read, which
     * happens on the first continue tap or in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsHelper: EventTracker

    private lateinit var binding: FragmentEnterPhoneBinding

    /**
     * Scoped to the host activity, so this screen and InvitationCodeDialog share one
     * CarrierLoginViewModel and see the same countryCode.
     */
    private val viewModel: CarrierLoginViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)

        // The error text starts out with 0 passed to showAppearAnimation. It gets its measured
        // height only when the invitation-code tap finds the number blank.
        binding.txtError.showAppearAnimation(0)
        binding.btnContinue.setOnClickListener {
            val number = binding.txtPhone.text.toString()
            // Clears any earlier error on the phone layout before the new validation starts.
            binding.lytTxtPhone.isErrorEnabled = false
            binding.lytTxtPhone.error = null

            val country = binding.txtCountryPrefix.text.toString()
            // Each tap subscribes a new observer, tied to the view lifecycle, to the LiveData that
            // comes back. When the result is not a success, the screen stays as it is with the
            // error cleared.
            viewModel.validatePhoneNumber(country = country, number = number, isDriver = true).observe(
                viewLifecycleOwner,
                Observer {
                    // If getSuccessValue returns null, nothing happens.
                    val success = it.getSuccessValue()
                    if (success != null) {
                        analyticsHelper.trackEvent(EventFactory.screenEvent("PhoneValidationClickContinue"))
                        val validatePhone = ValidatePhoneFragment()
                        // ValidatePhoneFragment gets the prefix and the number under these two
                        // keys.
                        validatePhone.arguments = Bundle().apply {
                            putString("param1", country)
                            putString("param2", number)
                        }
                        // The new fragment replaces this one in fragment_container, and the back
                        // stack entry lets back return to this screen.
                        parentFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                validatePhone
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                })
        }
        binding.txtPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Continue is enabled only for non-blank input. For example, "   " keeps it
                    // disabled.
                    binding.btnContinue.isEnabled = !editable.isNullOrBlank()
                    if(!editable.isNullOrBlank()) {
                        // Any non-blank typing resets the error text to 0.
                        binding.txtError.showAppearAnimation(0)
                    }
                }
            })

        val term = getString(R.string.terms_and_conditions)
        val privacy = getString(R.string.privacy_policy)
        val color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        // term and privacy are placed into the format string, and the same strings are then looked
        // up in the result to attach links and colour. They must therefore appear verbatim in the
        // formatted text.
        val text = SpannableString(
            String.format(getString(R.string.terms_and_conditions_com), term, privacy)
        )
        // The default locale's toString, such as "en_US", is appended as the language query
        // parameter.
        val termsUrl = Uri.parse(
            "https://help.example/store/s/topic/0TO2E00000029QoWAI/t%C3%A9rminos-y-condiciones" +
                "?language=${Locale.getDefault()}"
        )

        val privacyUrl = Uri.parse("https://help.example/store/s/topic/0TO2E00000029QpWAI/pol%C3%ADticas-de-privacidad?language=${Locale.getDefault()}")
        text.setClickeable(termsUrl, term)
        text.setClickeable(privacyUrl, privacy)

        text.setColor(color, term)
        text.setColor(color, privacy)
        binding.txtTermsAndConditions.text = text
        // Without LinkMovementMethod, the clickable spans would not respond to taps.
        binding.txtTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.lytFlag.setOnClickListener {
            val dialog = PrefixPhoneDialog()
            dialog.show(parentFragmentManager)
        }
        binding.txtInvitationCode.setOnClickListener {
            val number = binding.txtPhone.text.toString()
            // An empty or whitespace-only number shows the error instead of opening the dialog,
            // because the dialog needs the number.
            if (number.isBlank()) {
                // Measure first so the error can expand to its full height
                binding.txtError.measure(0, 0)
                // The measured height set just above is what lets the error expand.
                binding.txtError.showAppearAnimation(binding.txtError.measuredHeight)
            }
            else {
                val dialog = InvitationCodeDialog()
                // InvitationCodeDialog reads this key through checkNotNull, so the key must match
                // exactly.
                val bundle = Bundle().apply { putString("extra_phone", number) }
                dialog.arguments = bundle
                dialog.show(parentFragmentManager)
            }
        }
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission updates both the prefix text and the flag. That prefix text is what the
        // next continue tap sends as the country.
        viewModel.countryCode.observe(viewLifecycleOwner, Observer {
            binding.txtCountryPrefix.text = it.code
            binding.imgFlag.setImageResource(it.flag)
        })
    }

}
