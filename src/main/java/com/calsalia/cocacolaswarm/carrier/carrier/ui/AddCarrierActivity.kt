/*
 * Runs a form for adding a carrier, with a name, a country prefix and a phone number. Each edit
 * goes into NewCarrierViewModel through setName, setPhone or setCountryCode. LiveData observers
 * then push state back to the screen: carrierLookup decides whether the name and avatar controls
 * are editable, hasErrors enables the continue button, and loading drives a LoadingDialogFragment.
 * The companion's setFieldsEnabled switches the name and avatar controls between their editable
 * and greyed-out looks. Submitting observes the result of addCarrier and finishes the screen on
 * success.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.ActivityAddCarrierBinding
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.delivery.ui.AvatarPickClickListener
import app.carrier.viewmodel.NewCarrierViewModel
import app.carrier.viewmodel.NewCarrierViewModel.FormError
import app.extensions.getErrorMessage
import app.extensions.getSuccessValue
import app.extensions.loadFromUrl
import app.extensions.setTextColorResource
import app.ui.loading.LoadingDialogFragment
import app.graphql.Result
import javax.inject.Inject

class AddCarrierActivity : AppCompatActivity(), HasAndroidInjector {

  companion object {

    /**
     * Exposes the binding to FocusChangeListener and the companion helpers.
     */
    internal fun getBinding(activity: AddCarrierActivity) = activity.binding
    /**
     * Switches the name field and avatar picker together. Enabling attaches one shared
     * AvatarPickClickListener to both the avatar background and the upload text. Disabling removes
     * both listeners so taps do nothing, and each branch sets the matching drawables and colours.
     */
    internal fun setFieldsEnabled(activity: AddCarrierActivity, enabled: Boolean) {
      getBinding(activity).etxtName.isEnabled = enabled
      getBinding(activity).layoutName.isEnabled = enabled
      if (enabled) {
        getBinding(activity).layoutName.setBackgroundResource(R.drawable.bkg_f6f7fc_rounded_6)

        val avatarPickClickListener = AvatarPickClickListener(activity)

        getBinding(activity).viewBkgAvatar.setOnClickListener(avatarPickClickListener)
        getBinding(activity).txtUploadPhoto.setOnClickListener(avatarPickClickListener)
        getBinding(activity).txtUploadPhoto.setTextColorResource(R.color.blue_424f74)
        getBinding(activity).viewBkgAvatar.setBackgroundResource(R.drawable.bkg_989fb3_circle)
        getBinding(activity).imgCamera.setColorFilter(ContextCompat.getColor(activity, R.color.white))
      } else {
        getBinding(activity).layoutName.setBackgroundResource(R.drawable.bkg_f9f9f9_rounded_6)

        getBinding(activity).viewBkgAvatar.setOnClickListener(null)
        getBinding(activity).txtUploadPhoto.setOnClickListener(null)
        getBinding(activity).txtUploadPhoto.setTextColorResource(R.color.grey_a2a8bc)
        getBinding(activity).viewBkgAvatar.setBackgroundResource(R.drawable.bkg_f9f9f9_circle)
        getBinding(activity).imgCamera.setColorFilter(ContextCompat.getColor(activity, R.color.gray_eaecf2))
      }
    }
  }

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>
  override fun androidInjector() = androidInjector

  /**
   * The viewModels delegate reads viewModelFactory only when viewModel is first accessed, so
   * injection must be done before that first access.
   */
  val viewModel by viewModels<NewCarrierViewModel> { viewModelFactory }
  internal lateinit var binding: ActivityAddCarrierBinding

  private lateinit var photoPicker: LoadingDialogFragment

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is lateinit and must be assigned here before any observer or companion helper calls
    // getBinding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_carrier)

    binding.imgClose.setOnClickListener {
      finish()
    }

    // The name layout starts disabled and is enabled only through setFieldsEnabled.
    binding.layoutName.isEnabled = false

    viewModel.selectedCountry.observe(this) {
      // A null selection clears the prefix text.
      getBinding(this@AddCarrierActivity).txtCountryPrefix.text = it?.code ?: ""
    }

    photoPicker = LoadingDialogFragment()
    photoPicker.observeLoading(
      viewModel.loading, this, supportFragmentManager
    )

    binding.txtCountryPrefix.setOnClickListener {
      val builder = AlertDialog.Builder(this@AddCarrierActivity).setTitle(R.string.select_country_code)
      val countryNames = viewModel.countryCodes
      // Preselect the currently chosen country, or the first entry when none matches
      val selectedName = viewModel.countryCodes.firstOrNull { it == viewModel.selectedCountry.value?.displayName }
      // The checked index is the position of the matching name, or 0 otherwise. For example, with
      // countryCodes ["A","B"] and a selected displayName "B", index 1 is checked. Picking an
      // entry stores it with setCountryCode and closes the dialog.
      builder
        .setSingleChoiceItems(
          countryNames,
          if (selectedName != null) viewModel.countryCodes.indexOf(selectedName) else 0,
          DialogInterface.OnClickListener { dialog, which ->
            viewModel.setCountryCode(viewModel.countryCodes[which])
            dialog.dismiss()
          }
        ).create().show()
    }

    viewModel.name.observe(this) { image ->
      if (image != null) {
        // Non-null values are loaded as a URL into the avatar view with a circle crop.
        getBinding(this@AddCarrierActivity).imgCarrierAvatar.loadFromUrl(image, circleTransformation = true)
      }
    }

    binding.etxtName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Passes the full current text after every edit, not the changed range.
        viewModel.setName(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })

    // Index 0 selects the name branch of FocusChangeListener.
    binding.etxtName.setOnFocusChangeListener(FocusChangeListener(0, this))

    // There are three cases. Loading locks the fields while the lookup runs. A success holding a
    // Carrier shows the other-store toast and keeps the fields locked. Any other result enables
    // them only when the phone text is not blank.
    viewModel.carrierLookup.observe(this) {
      if (it is Result.Loading<*>) {
        setFieldsEnabled(
          this@AddCarrierActivity,
          false
        )
      } else if (it.getSuccessValue() is Carrier) {
        Toast.makeText(
          this@AddCarrierActivity,
          R.string.carrier_belongs_to_other_store,
          Toast.LENGTH_SHORT
        ).show()

        setFieldsEnabled(
          this@AddCarrierActivity,
          false
        )
      } else {
        setFieldsEnabled(
          this@AddCarrierActivity,
          getBinding(this@AddCarrierActivity).etxtPhone.text.toString().isNotBlank()
        )
      }
    }

    binding.etxtPhone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.setPhone(s.toString())
        // Reads errors.value right after setPhone, so the lock applies only if the view model has
        // already updated its errors. A present ERROR_PHONE disables the name and avatar controls.
        if (viewModel.errors.value?.contains(FormError.ERROR_PHONE) == true) {
          setFieldsEnabled(
            this@AddCarrierActivity,
            false
          )
        }
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })

    // Index 1 selects the phone branch of FocusChangeListener.
    binding.etxtPhone.setOnFocusChangeListener(FocusChangeListener(1, this))

    viewModel.hasErrors.observe(this) {
      // The button is enabled only while hasErrors is false.
      getBinding(this@AddCarrierActivity).btnContinue.isEnabled = !it
    }

    binding.btnContinue.setOnClickListener {
      // Each click sends the current name, prefix text and phone, then observes the returned
      // LiveData. A CarrierMini success shows a toast and finishes, and any error message shows a
      // generic error toast.
      viewModel.addCarrier(
        getBinding(this@AddCarrierActivity).etxtName.text.toString(),
        getBinding(this@AddCarrierActivity).txtCountryPrefix.text.toString(),
        getBinding(this@AddCarrierActivity).etxtPhone.text.toString()
      ).observe(this@AddCarrierActivity) {
        if (it.getSuccessValue() is CarrierMini) {
          Toast.makeText(
            this@AddCarrierActivity,
            R.string.carrier_added_success,
            Toast.LENGTH_SHORT
          ).show()

          finish()
        }

        if (it.getErrorMessage() != null) {
          Toast.makeText(
            this,
            R.string.generic_error_title,
            Toast.LENGTH_SHORT
          ).show()
        }
      }
    }
  }
}
