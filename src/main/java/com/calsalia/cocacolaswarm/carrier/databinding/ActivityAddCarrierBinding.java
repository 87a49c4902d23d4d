/*
 * Holds typed references to the views of the activity_add_carrier layout, so screen code can reach
 * the name and phone inputs, avatar images, and close and continue controls without lookups by id.
 * An instance comes either from bind on an already inflated view or from inflate, and the concrete
 * subclass fills every final field once in the constructor.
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

/**
 * Abstract so that a subclass supplies the view lookup. The fields are final and set only through
 * the constructor, so they stay the same for the life of a binding.
 */
public abstract class ActivityAddCarrierBinding extends ViewDataBinding {
  public final Button btnContinue;
  public final TextInputEditText etxtName;
  public final TextInputEditText etxtPhone;
  public final ImageView imgCamera;
  public final ImageView imgCarrierAvatar;
  public final ImageView imgClose;
  public final TextInputLayout layoutName;
  public final TextInputLayout layoutPhone;
  public final TextView txtCountryPrefix;
  public final TextView txtUploadPhoto;
  public final View viewBkgAvatar;
  public final View viewBkgError;

  /**
   * Arguments are positional, and several share a type. A caller that swapped etxtName and
   * etxtPhone, for example, would still compile but would wire the wrong widget to each field.
   */
  public ActivityAddCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText etxtName, TextInputEditText etxtPhone,
      ImageView imgCamera, ImageView imgCarrierAvatar, ImageView imgClose,
      TextInputLayout layoutName, TextInputLayout layoutPhone, TextView txtCountryPrefix,
      TextView txtTop, TextView txtUploadPhoto, View viewBkg, View viewBkgAvatar,
      View viewBkgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etxtName = etxtName;
    this.etxtPhone = etxtPhone;
    this.imgCamera = imgCamera;
    this.imgCarrierAvatar = imgCarrierAvatar;
    this.imgClose = imgClose;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.txtCountryPrefix = txtCountryPrefix;
    this.txtUploadPhoto = txtUploadPhoto;
    this.viewBkgAvatar = viewBkgAvatar;
    this.viewBkgError = viewBkgError;
  }

  /**
   * Passes a null component, so no custom binding component is supplied. The cast assumes the
   * library returns a subclass of this type for this layout id.
   */
  public static ActivityAddCarrierBinding bind(View view) {
    return (ActivityAddCarrierBinding) ViewDataBinding.bind(null, view, R.layout.activity_add_carrier);
  }

  /**
   * When attachToRoot is true the inflated layout is added to parent. Otherwise parent only
   * supplies layout params.
   */
  public static ActivityAddCarrierBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.activity_add_carrier, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
