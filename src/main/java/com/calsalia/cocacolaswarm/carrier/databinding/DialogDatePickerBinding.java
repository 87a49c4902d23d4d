/*
 * Gives date-picker dialog code typed access to an icon, a RecyclerView, the title text and a
 * Button exposed as txtApply. Instances come from bind or inflate, with a subclass supplying the
 * views.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;
  public final ImageView imgIcon;
  public final RecyclerView recycler;
  /**
   * A Button despite the txt prefix; it is set from the btnSelect parameter.
   */
  public final Button txtApply;
  public final TextView txtTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * recyclerDates is stored as recycler and btnSelect as txtApply. The arguments are positional,
   * and txtTitle and txtTitle2 share a type, so their order must be kept.
   */
  public DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RecyclerView recyclerDates, Button btnSelect, TextView txtTitle,
      TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.recycler = recyclerDates;
    this.txtApply = btnSelect;
    this.txtTitle = txtTitle;
  }

  public static DialogDatePickerBinding bind(View view) {
    return (DialogDatePickerBinding) ViewDataBinding.bind(null, view, R.layout.dialog_date_picker);
  }

  public static DialogDatePickerBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.dialog_date_picker, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
