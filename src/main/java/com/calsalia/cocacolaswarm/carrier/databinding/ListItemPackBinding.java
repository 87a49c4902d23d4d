/*
 * Holds typed references for one pack row: the title, pack image, check and arrow icons, and the
 * quantity, price and unit text. bind looks up the binding for a view inflated from
 * list_item_pack.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class ListItemPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPack;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  /**
   * The parameters begin with txtTitle and are not in field order, and every one is kept as a
   * field. Any caller must pass views in exactly this sequence.
   */
  public ListItemPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, ImageView imgPack, ImageView imgCheck, ImageView imgArrow,
      TextView txtQuantity, TextView txtPrice, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCheck = imgCheck;
    this.imgPack = imgPack;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static ListItemPackBinding bind(@NonNull View view) {
    // Passes no binding component. The cast holds only if the library produces this type for the
    // list_item_pack id.
    return (ListItemPackBinding)bind(null, view, R.layout.list_item_pack);
  }
}
