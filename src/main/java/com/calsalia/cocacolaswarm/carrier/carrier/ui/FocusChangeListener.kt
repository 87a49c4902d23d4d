/*
 * Sets or clears the error on the name or phone layout when focus changes, based on the view
 * model's current errors. Index 0 means the name field and index 1 means the phone field.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.ui

import android.view.View
import app.carrier.viewmodel.NewCarrierViewModel.FormError
import com.wabi.carrier.R

class FocusChangeListener(private val index: Int, private val activity: AddCarrierActivity) :
  View.OnFocusChangeListener {

  override fun onFocusChange(v: View, hasFocus: Boolean) {
    when (index) {
      0 -> {
        // The name error shows only when focus leaves while ERROR_NAME is present. Every other
        // case clears it.
        AddCarrierActivity.getBinding(activity).layoutName.error =
          if ((activity.viewModel.errors.value?.contains(
              FormError.ERROR_NAME
            ) == true) && !hasFocus
          ) {
            activity.getString(R.string.carrier_name_error)
          } else {
            null
          }
      }
      1 -> {
        // The phone error is cleared on gaining focus, but losing focus only sets it and never
        // clears it.
        if (hasFocus) {
          AddCarrierActivity.getBinding(activity).layoutPhone.error = null
        } else {
          if (activity.viewModel.errors.value?.contains(FormError.ERROR_PHONE) == true) {
            AddCarrierActivity.getBinding(activity).layoutPhone.error =
              activity.getString(R.string.phone_error)
          }
        }
      }
      else -> throw NullPointerException()
    }
  }
}
