/*
 * Abstract binding for the phone-prefix dialog layout, giving typed access to its constraint
 * layout, coordinator root and recycler view. bind wraps a view that is already inflated, and
 * inflate creates the layout. Both hand off to the data binding runtime, which picks
 * DialogPrefixPhoneBindingImpl through the module mapper.
 */
package com.calsalia.wabi.core.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

public abstract class DialogPrefixPhoneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    public DialogPrefixPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout lytConstraint
       ,CoordinatorLayout root
       ,RecyclerView recycler
       ,TextView txtTitle
       ,View viewDialogViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
                this.lytConstraint = lytConstraint;
                this.root = root;
                this.recycler = recycler;
    }

    public final ConstraintLayout lytConstraint;
    public final CoordinatorLayout root;
    public final RecyclerView recycler;

  public static DialogPrefixPhoneBinding bind(View view) {
      // Casts what the runtime returns for this layout; the view must carry the
      // layout/dialog_prefix_phone_0 tag, or the mapper throws.
      return (DialogPrefixPhoneBinding)bind(null, view, R.layout.dialog_prefix_phone);
   }

  public static DialogPrefixPhoneBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.dialog_prefix_phone, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
