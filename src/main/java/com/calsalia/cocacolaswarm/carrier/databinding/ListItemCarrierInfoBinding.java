/*
 * Holds typed references for one carrier row: the avatar, edit and switch icons, the rating bar,
 * and the name and phone text. bind and inflate resolve the concrete subclass for the
 * list_item_carrier_info layout id.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class ListItemCarrierInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCarrierAvatar;

  @NonNull
  public final ImageView imgEditCarrier;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * A RatingBar assigned from the ratingBar parameter.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtCarrierName;

  @NonNull
  public final TextView txtCarrierPhone;

  /**
   * Parameter order must match the subclass's casts. viewDivide is accepted last but not kept as a
   * field.
   */
  public ListItemCarrierInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCarrierAvatar, ImageView imgEditCarrier, ImageView imgSwitch,
      RatingBar ratingBar, TextView txtCarrierName, TextView txtCarrierPhone, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarrierAvatar = imgCarrierAvatar;
    this.imgEditCarrier = imgEditCarrier;
    this.imgSwitch = imgSwitch;
    this.rating = ratingBar;
    this.txtCarrierName = txtCarrierName;
    this.txtCarrierPhone = txtCarrierPhone;
  }

  @NonNull
  public static ListItemCarrierInfoBinding bind(@NonNull View view) {
    // Binds a row view already inflated from list_item_carrier_info, with no binding component.
    return (ListItemCarrierInfoBinding)bind(null, view, R.layout.list_item_carrier_info);
  }

  /**
   * Inflates list_item_carrier_info with the default component. attachToRoot decides whether the
   * row is added to parent right away.
   */
  public static ListItemCarrierInfoBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.list_item_carrier_info, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
