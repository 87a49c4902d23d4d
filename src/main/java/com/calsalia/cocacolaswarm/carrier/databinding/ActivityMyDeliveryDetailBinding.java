/*
 * Abstract base binding for the delivery detail layout that gives subclasses typed references to
 * its views. The constructor receives every view with an id in a fixed slot order and keeps ten of
 * them as public final fields; the icon and title views it also receives are dropped. inflate goes
 * through the data-binding runtime with the default component, so the concrete subclass comes from
 * whichever mapper the runtime has registered for this layout.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.carrier.R;

/**
 * View holder for R.layout.activity_my_delivery_detail. The root view itself is kept as
 * swipeRefresh; of the other views only those the detail screen reads are kept.
 */
public abstract class ActivityMyDeliveryDetailBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor, without null checks, so a slot passed as null
   * stays null.
   */
  public final Group groupAddress;
  public final ImageView imgClose;
  public final ImageView imgContactSupport;
  public final RecyclerView recyclerBill;
  public final RecyclerView recyclerProductBreakdown;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView txtDateTime;
  public final TextView txtLocation;
  public final TextView txtPaymentMethod;
  public final TextView txtState;

  /**
   * Parameter order must match the subclass call, which passes views by slot index.
   */
  public ActivityMyDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAddress, ImageView imgBill, ImageView imgClose,
      ImageView imgContactSupport, ImageView imgLocation, ImageView imgProducts,
      RecyclerView recyclerBill, RecyclerView recyclerProductBreakdown,
      SwipeRefreshLayout swipeRefresh, TextView txtDateTime, TextView txtLocation,
      TextView txtLocationTitle, TextView txtPaymentMethod, TextView txtPaymentMethodTitle,
      TextView txtProductsTitle, TextView txtState, TextView txtTop, TextView txtUnits) {
    // _localFieldCount is forwarded unchanged to the runtime base class, along with the component
    // and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddress = groupAddress;
    this.imgClose = imgClose;
    this.imgContactSupport = imgContactSupport;
    this.recyclerBill = recyclerBill;
    this.recyclerProductBreakdown = recyclerProductBreakdown;
    this.swipeRefresh = swipeRefresh;
    this.txtDateTime = txtDateTime;
    this.txtLocation = txtLocation;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtState = txtState;
  }

  /**
   * With attachToRoot set to true, the inflated view is added to parent. The binding returned is
   * the subclass instance the mapper creates, typed as this base class.
   */
  public static ActivityMyDeliveryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_my_delivery_detail, parent, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
