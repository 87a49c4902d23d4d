/*
 * Holds typed references for one delivery row: the user and location icons, and the address,
 * date-time, price, state, units and username text. bind and inflate resolve the concrete subclass
 * for the list_item_my_delivery layout id.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class ListItemMyDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtUnits;

  @NonNull
  public final TextView txtUsername;

  /**
   * Takes every mapped view in this fixed order. The price and products icons, the bottom space
   * and the divider are accepted but not kept, so the subclass's casts must follow this parameter
   * list.
   */
  public ListItemMyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocation, ImageView imgPrice, ImageView imgProducts, ImageView imgUser,
      Space spaceBottom, TextView txtAddress, TextView txtDateTime, TextView txtPrice,
      TextView txtState, TextView txtUnits, TextView txtUsername, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.imgUser = imgUser;
    this.txtAddress = txtAddress;
    this.txtDateTime = txtDateTime;
    this.txtPrice = txtPrice;
    this.txtState = txtState;
    this.txtUnits = txtUnits;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static ListItemMyDeliveryBinding bind(@NonNull View view) {
    // Binds a row view already inflated from list_item_my_delivery, with no binding component.
    return (ListItemMyDeliveryBinding)bind(null, view, R.layout.list_item_my_delivery);
  }

  /**
   * Inflates list_item_my_delivery with the default component. attachToRoot decides whether the
   * row joins parent.
   */
  public static ListItemMyDeliveryBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.list_item_my_delivery, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
