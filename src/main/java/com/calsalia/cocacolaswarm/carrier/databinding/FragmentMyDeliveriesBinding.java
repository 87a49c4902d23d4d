/*
 * Exposes typed references to the my-deliveries screen's views: the two filter buttons, the
 * constraint groups for the admin, no-admin and no-deliveries states, the list and its
 * swipe-refresh wrapper, and the range filter text. Instances come from bind on an existing view
 * or from inflate with a LayoutInflater. Both resolve the concrete subclass through the data
 * binding library using the fragment_my_deliveries layout id.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.carrier.R;
import com.calsalia.cocacolaswarm.base.widget.SpannedTextView;

public abstract class FragmentMyDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFilterNoStoreAdmin;

  @NonNull
  public final ImageView btnFilterStoreAdmin;

  @NonNull
  public final Group groupNoDeliveries;

  @NonNull
  public final Group groupNoStoreAdmin;

  @NonNull
  public final Group groupStoreAdmin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtRangeFilter;

  /**
   * Receives every mapped view in this fixed order but keeps only eight of them as fields. The
   * subclass's casts must line up with this parameter list position by position.
   */
  public FragmentMyDeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFilterNoStoreAdmin, ImageView btnFilterStoreAdmin, Group groupNoDeliveries,
      Group groupNoStoreAdmin, Group groupStoreAdmin, ImageView imgNoDeliveries,
      RecyclerView recycler, Space spaceTitle, SwipeRefreshLayout swipeRefresh,
      SpannedTextView txtNoDeliveries, TextView txtNoDeliveriesExplanation, TextView txtRangeFilter,
      TextView txtTitleNoStoreAdmin, TextView txtTitleStoreAdmin, View view, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterNoStoreAdmin = btnFilterNoStoreAdmin;
    this.btnFilterStoreAdmin = btnFilterStoreAdmin;
    this.groupNoDeliveries = groupNoDeliveries;
    this.groupNoStoreAdmin = groupNoStoreAdmin;
    this.groupStoreAdmin = groupStoreAdmin;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.txtRangeFilter = txtRangeFilter;
  }

  @NonNull
  public static FragmentMyDeliveriesBinding bind(@NonNull View view) {
    return (FragmentMyDeliveriesBinding)bind(null, view, R.layout.fragment_my_deliveries);
  }

  /**
   * attachToRoot decides whether the inflated root is added to parent. The binding is created with
   * the library's default component.
   */
  public static FragmentMyDeliveriesBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.fragment_my_deliveries, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
