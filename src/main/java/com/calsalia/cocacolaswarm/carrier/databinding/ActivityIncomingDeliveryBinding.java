/*
 * Exposes typed references to the incoming-delivery screen: the accept and reject buttons, a
 * support icon, the MotionLayout root, a progress bar, a RecyclerView, and text views for address,
 * amounts, bonus, countdown and distance. The twelve fields are set once from constructor
 * arguments, in places under names that differ from the parameters. Instances come from bind or
 * inflate.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

public abstract class ActivityIncomingDeliveryBinding extends ViewDataBinding {
  public final Button btnAccept;
  /**
   * Set from the btnDecline parameter.
   */
  public final Button btnReject;
  /**
   * An ImageView despite the btn prefix; it is set from imgContactSupport.
   */
  public final ImageView btnSupport;
  public final MotionLayout rootLayout;
  public final ProgressBar progressCircular;
  public final RecyclerView recycler;
  public final TextView txtAddress;
  public final TextView txtAmountBonus;
  public final TextView txtAmountDelivery;
  public final TextView txtBonusDelivery;
  /**
   * Set from the txtCountTime parameter.
   */
  public final TextView txtCountdown;
  public final TextView txtDistance;

  /**
   * Parameters are positional, and several runs share a type: four Guidelines and eleven
   * TextViews. The order must therefore match the subclass's argument list exactly.
   */
  public ActivityIncomingDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnDecline, FrameLayout frameLytTotal,
      Guideline guideline4, Guideline guidelineCard, Guideline guidelineMap,
      Guideline guidelineToolBar, ImageView imgContactSupport, FrameLayout imgMap,
      Layer layerToolbar, FrameLayout lytFrameBonus, FrameLayout lytFrameDistance,
      MotionLayout rootLayout, ProgressBar progressCircular, RecyclerView recycler,
      TextView txtAddress, TextView txtAmountBonus, TextView txtAmountDelivery,
      TextView txtBonusDelivery, TextView txtCountTime, TextView txtDeliverTo,
      TextView txtDeliveryDetail, TextView txtDistance, TextView txtNewDelivery,
      TextView txtTicketDelivery, TextView txtTotal, View view, View viewDialog,
      View viewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnDecline;
    this.btnSupport = imgContactSupport;
    this.rootLayout = rootLayout;
    this.progressCircular = progressCircular;
    this.recycler = recycler;
    this.txtAddress = txtAddress;
    this.txtAmountBonus = txtAmountBonus;
    this.txtAmountDelivery = txtAmountDelivery;
    this.txtBonusDelivery = txtBonusDelivery;
    this.txtCountdown = txtCountTime;
    this.txtDistance = txtDistance;
  }

  public static ActivityIncomingDeliveryBinding bind(View view) {
    return (ActivityIncomingDeliveryBinding) ViewDataBinding.bind(null, view, R.layout.activity_incoming_delivery);
  }

  public static ActivityIncomingDeliveryBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.activity_incoming_delivery, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
