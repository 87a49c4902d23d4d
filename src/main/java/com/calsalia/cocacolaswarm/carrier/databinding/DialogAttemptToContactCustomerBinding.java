/*
 * Gives the contact-customer dialog typed access to its continue button, inner ConstraintLayout,
 * root CoordinatorLayout, and the call and chat text views. Instances come from bind or inflate,
 * with a subclass setting the final fields once.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class DialogAttemptToContactCustomerBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant, and reading it loads this
   * class.
   */
  public static final int DEFAULT_VALUE;
  public final Button btnContinue;
  public final ConstraintLayout lytConstraint;
  public final CoordinatorLayout rootCoordinator;
  public final TextView txtCall;
  public final TextView txtChat;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional. txtCall, txtChat, txtExplain and txtTitle are adjacent TextViews,
   * so any reordering must be mirrored in the subclass call.
   */
  public DialogAttemptToContactCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView img, ConstraintLayout lytConstraint,
      CoordinatorLayout rootCoordinator, TextView txtCall, TextView txtChat, TextView txtExplain,
      TextView txtTitle, View viewBottomSheet, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.lytConstraint = lytConstraint;
    this.rootCoordinator = rootCoordinator;
    this.txtCall = txtCall;
    this.txtChat = txtChat;
  }

  public static DialogAttemptToContactCustomerBinding bind(View view) {
    return (DialogAttemptToContactCustomerBinding) ViewDataBinding.bind(null, view,
        R.layout.dialog_attempt_to_contact_customer);
  }

  public static DialogAttemptToContactCustomerBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.dialog_attempt_to_contact_customer, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
