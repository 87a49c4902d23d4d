package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

/**
 * Base binding for one row of the weekly schedule grid: the day initials (shown on the first row
 * only), the hour range and one cell per day. The day initials are accepted but not stored.
 */
public abstract class ListItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupDays;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final View viewFriday;

  @NonNull
  public final View viewMonday;

  @NonNull
  public final View viewSaturday;

  @NonNull
  public final View viewSunday;

  @NonNull
  public final View viewThursday;

  @NonNull
  public final View viewTuesday;

  @NonNull
  public final View viewWednesday;

  /**
   * Parameter order is fixed by the subclass super call. The day views share one type, so a swap
   * would still compile.
   */
  public ListItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDays, TextView txtFriday, TextView txtMonday, TextView txtRange,
      TextView txtSaturday, TextView txtSunday, TextView txtThursday, TextView txtTuesday,
      TextView txtWednesday, View viewFriday, View viewMonday, View viewSaturday, View viewSunday,
      View viewThursday, View viewTuesday, View viewWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDays = groupDays;
    this.txtRange = txtRange;
    this.viewFriday = viewFriday;
    this.viewMonday = viewMonday;
    this.viewSaturday = viewSaturday;
    this.viewSunday = viewSunday;
    this.viewThursday = viewThursday;
    this.viewTuesday = viewTuesday;
    this.viewWednesday = viewWednesday;
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.list_item_schedule, parent, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
