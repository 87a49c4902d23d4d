/*
 * Gives typed access to the title and quantity text views of the deliveries-data layout, which the
 * metrics binding includes four times. bind and inflate resolve the concrete subclass for the
 * layout_deliveries_data id.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class LayoutDeliveriesDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTitle;

  /**
   * The symbol view is accepted in the middle position but not kept as a field.
   */
  public LayoutDeliveriesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtQuantity, TextView txtSymbol, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtQuantity = txtQuantity;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDeliveriesDataBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_deliveries_data, passing no binding component.
    return (LayoutDeliveriesDataBinding)bind(null, view, R.layout.layout_deliveries_data);
  }

  public static LayoutDeliveriesDataBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.layout_deliveries_data, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
