/*
 * Gives home-screen code typed access to the bottom navigation bar, two constraint groups, the
 * pending-deliveries count text and a ViewStubProxy for a layout that is inflated only when
 * needed. Instances come from bind or inflate, and a subclass fills the final fields once in its
 * constructor.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wabi.carrier.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;
  public final Group groupOrders;
  public final Group groupScreen;
  /**
   * Wraps a ViewStub, so the stub's view and binding exist only after it has been inflated. Until
   * then, callers must go through the proxy.
   */
  public final ViewStubProxy stubNoPermissions;
  public final TextView txtPendingDeliveriesQuantity;

  /**
   * Views are assigned by position. The two Group arguments sit next to each other, so swapping
   * them would compile yet exchange groupOrders and groupScreen.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout container, Group groupOrders,
      Group groupScreen, ImageView imgOrders, ViewStubProxy stubNoPermissions,
      TextView txtPendingDeliveriesQuantity, View viewBkgBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.groupOrders = groupOrders;
    this.groupScreen = groupScreen;
    this.stubNoPermissions = stubNoPermissions;
    this.txtPendingDeliveriesQuantity = txtPendingDeliveriesQuantity;
  }

  public static ActivityHomeBinding bind(View view) {
    return (ActivityHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_home);
  }

  public static ActivityHomeBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.activity_home, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
