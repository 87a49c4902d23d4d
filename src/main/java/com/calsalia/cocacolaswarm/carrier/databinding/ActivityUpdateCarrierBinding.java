/*
 * Gives the update-carrier screen typed access to its name input and its layout, the avatar image,
 * the close and continue controls, a phone TextView and two background views. Unlike the
 * add-carrier binding, the phone here is a plain TextView rather than an input field. Instances
 * come from bind or inflate, and a subclass sets each final field once.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.carrier.R;

public abstract class ActivityUpdateCarrierBinding extends ViewDataBinding {
  public final Button btnContinue;
  public final TextInputEditText etxtName;
  public final ImageView imgCarrierAvatar;
  public final ImageView imgClose;
  public final TextInputLayout layoutName;
  public final TextView txtPhone;
  public final TextView txtUploadPhoto;
  public final View viewBkgAvatar;
  public final View viewBkgError;

  /**
   * Parameters are positional. txtCarrierLabel, txtPhone, txtTop and txtUploadPhoto are four
   * adjacent TextViews, so their order must match the subclass call exactly.
   */
  public ActivityUpdateCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText etxtName,
      ImageView imgCarrierAvatar, ImageView imgClose, TextInputLayout layoutName,
      TextView txtCarrierLabel, TextView txtPhone, TextView txtTop, TextView txtUploadPhoto,
      View viewBkg, View viewBkgAvatar, View viewBkgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etxtName = etxtName;
    this.imgCarrierAvatar = imgCarrierAvatar;
    this.imgClose = imgClose;
    this.layoutName = layoutName;
    this.txtPhone = txtPhone;
    this.txtUploadPhoto = txtUploadPhoto;
    this.viewBkgAvatar = viewBkgAvatar;
    this.viewBkgError = viewBkgError;
  }

  /**
   * The cast relies on the library returning a binding of this type for activity_update_carrier.
   */
  public static ActivityUpdateCarrierBinding bind(View view) {
    return (ActivityUpdateCarrierBinding) ViewDataBinding.bind(null, view, R.layout.activity_update_carrier);
  }

  public static ActivityUpdateCarrierBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.activity_update_carrier, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
