/*
 * Lets a carrier edit their profile name and avatar photo, with a ProfileViewModel holding the
 * form state. onCreate sets the carrier id from the launching intent, fills the name and phone
 * fields from carrierMini, and loads the avatar image from avatarUrl. A picked photo comes back
 * through a fragment result and is stored as Base64 and as a URI string. Name edits flow into
 * nameField. Validation LiveData toggles the name error and the continue button, and continue
 * calls send() and shows a toast for the outcome.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.ProfileViewModel
import app.delivery.ui.AddCarrierPhotoDialog
import app.extensions.getErrorMessage
import app.extensions.getSuccessValue
import app.extensions.data
import app.extensions.loadFromUrl
import app.extensions.setTextColorResource
import app.extensions.show
import app.extensions.uriToBase64
import app.ui.loading.LoadingDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.ActivityUpdateCarrierBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class UpdateCarrierActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var binding: ActivityUpdateCarrierBinding
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }
    private lateinit var progressHelper: LoadingDialogFragment

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_carrier)
        binding.imgClose.setOnClickListener { finish() }
        binding.viewBkgAvatar.setOnClickListener {
            AddCarrierPhotoDialog().show(supportFragmentManager)
            // Registered after each tap on the avatar background, and a later registration for the
            // same key replaces the earlier listener.
            supportFragmentManager.setFragmentResultListener(AddCarrierPhotoDialog.RESULT_KEY, this) { _, bundle ->
                val uri = bundle.getParcelable<Uri>("result_uri")
                // A null result means the picked image could not be used (e.g. too large)
                val result = uri?.uriToBase64(this)
                // On success the error state is cleared, and the view model gets both the Base64
                // data and the URI string.
                if (result != null) {
                    binding.viewBkgError.setVisibility(View.GONE)
                    binding.txtUploadPhoto.setTextColorResource(R.color.blue_424f74)
                    viewModel.avatarBase64.value = result
                    viewModel.avatar.value = uri.toString()
                } else {
                    binding.viewBkgError.setVisibility(View.VISIBLE)
                    binding.txtUploadPhoto.setTextColorResource(R.color.colorPrimary)
                    // Clearing avatarBase64 stops an earlier valid image from staying in the view
                    // model after a rejected pick.
                    viewModel.avatarBase64.value = null
                    Toast.makeText(this@UpdateCarrierActivity, R.string.img_max_size, Toast.LENGTH_SHORT).show()
                }
            }
        }
        progressHelper = LoadingDialogFragment()
        progressHelper.observeLoading(viewModel.loading, this, supportFragmentManager)
        // The "!!" throws if the extra is missing, so this screen must be started with a carrier
        // id.
        val carrierId = intent.getStringExtra("extra_arg_update_carrier")!!
        // The id is set before the observers below are attached.
        viewModel.carrierIdInput.value = carrierId
        viewModel.carrierMini.observe(this) { result ->
            result.data()?.let {
                binding.etxtName.setText(it.name)
                binding.txtPhone.text = it.phoneNumber
            }
        }
        viewModel.avatarUrl.observe(this) { url ->
            url?.let {
                binding.imgCarrierAvatar.loadFromUrl(it, circleTransformation = true)
            }
        }
        binding.etxtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit pushes the whole current text, not the changed part.
                viewModel.nameField.value = editable.toString()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        binding.etxtName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The error shows again only when nameBlank emits a new value.
                binding.layoutName.error = null
            }
        }
        // Selector 0 drives the name error text, and selector 1 drives whether the continue button
        // is enabled.
        viewModel.nameBlank.observe(this, ValidationObserver(0,this))
        viewModel.hasErrors.observe(this, ValidationObserver(1, this))

        binding.btnContinue.setOnClickListener {
            // The success and error checks are separate, so a result with both values shows both
            // toasts.
            viewModel.send().observe(this) { result ->
                if (result.getSuccessValue() != null) {
                    Toast.makeText(this@UpdateCarrierActivity, R.string.carrier_edit_success, Toast.LENGTH_SHORT).show()
                }
                if (result.getErrorMessage() != null) {
                    Toast.makeText(this@UpdateCarrierActivity, R.string.generic_error_title, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Maps a Boolean LiveData value onto one view, chosen by sel: 0 sets or clears the name error,
     * 1 disables continue when the value is true. Any other sel does nothing, and a value that is
     * not a Boolean makes the cast throw.
     */
    private class ValidationObserver(val sel: Int, val activity: UpdateCarrierActivity) :  Observer<Any> {
        override fun onChanged(o: Any?) {
            when (sel) {
                0 -> activity.binding.layoutName.error = if (o as Boolean) activity.getString(R.string.carrier_name_error) else null
                1 -> activity.binding.btnContinue.isEnabled = !(o as Boolean)
            }
        }
    }
}
