/*
 * A bottom sheet that takes an invitation code and logs the driver in with the phone number passed
 * under "extra_phone". Continue is enabled only while the code is non-blank. A tap takes the
 * current dial code from the shared view model's countryCode and calls login with
 * LoginMethod.PASSWORD. LoginResultObserver handles the result and uses requireErrorView to reveal
 * txtError on failure. Views are bound in onCreateView, before onViewCreated attaches the click
 * handler that uses them.
 */
package phone.validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.wiring.CarrierLoginViewModel
import app.contract.Marker
import app.extensions.showAppearAnimation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.wabi.core.login.graphql.LoginMethod
import javax.inject.Inject

class InvitationCodeDialog:BottomSheetDialogFragment(), Marker {

  /**
   * Set in onCreateView, so reading these lateinit fields any earlier throws.
   */
  private lateinit var inputCode: EditText
  private lateinit var btnContinue: Button
  private lateinit var txtError: TextView

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: CarrierLoginViewModel by activityViewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      STYLE_NO_FRAME,
      R.style.CustomDialogEditTextWithTransparentBackground
    )
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.dialog_invitation_code, container, false)
    inputCode = v.findViewById(R.id.txt_code)
    btnContinue = v.findViewById(R.id.btn_continue)
    txtError = v.findViewById(R.id.txt_error)

    v.findViewById<ImageView>(R.id.img_close).setOnClickListener{
      dismiss()
    }

    inputCode.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
          btnContinue.isEnabled = !editable.isNullOrBlank()

        }
      })
    // The error text starts with 0 passed to its appear animation, and LoginResultObserver later
    // expands it.
    txtError.showAppearAnimation(0)
    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    btnContinue.setOnClickListener {
      // The observer is registered on the tap. LiveData hands it the current country code at once
      // if one is already set.
      viewModel.countryCode.observe(viewLifecycleOwner, Observer {
        // Use only the first dial code delivered for this tap.
        viewModel.countryCode.removeObservers(viewLifecycleOwner)
        // checkNotNull throws IllegalStateException if the dialog was shown without "extra_phone".
        // The code is sent exactly as typed, with no trimming.
        viewModel.login(it.code,checkNotNull(requireArguments().getString("extra_phone")),inputCode.text.toString(), LoginMethod.PASSWORD).observe(viewLifecycleOwner, LoginResultObserver(this@InvitationCodeDialog))
      })
    }
  }

  /**
   * Gives LoginResultObserver access to the private error view.
   */
  fun requireErrorView(): TextView = txtError

}
