/*
 * Resolves the layouts listed in LAYOUTS to their binding classes and hands every other layout to
 * the login module's mapper through collectDependencies. A layout id is turned into a local index
 * through layoutIds, the root tag is checked against the expected name, and that index selects the
 * binding constructor. getLayoutId works the other way, turning a tag into a layout resource.
 * LAYOUTS, NAMES and the switch cases must stay aligned, so a new layout has to be added to all
 * three at the same position.
 */
package com.calsalia.cocacolaswarm.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalia.cocacolaswarm.carrier.databinding.*;
import com.wabi.carrier.R;

import app.util.StringHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the carrier app's layout ids to their bindings, shaped like the login module's mapper: a
 * layout is accepted only when its root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local id i + 1 is layout LAYOUTS[i], named NAMES[i]; 0 means the layout is not in this module.
  private static final int[] LAYOUTS = {
      R.layout.activity_add_carrier,
      R.layout.activity_home,
      R.layout.activity_incoming_delivery,
      R.layout.activity_my_delivery_detail,
      R.layout.activity_update_carrier,
      R.layout.dialog_attempt_to_contact_customer,
      R.layout.dialog_date_picker,
      R.layout.dialog_deliveries_multiple_filters,
      R.layout.dialog_deliveries_single_filter,
      R.layout.dialog_delivery_detail,
      R.layout.dialog_delivery_rejection_causes,
      R.layout.dialog_enable_carrier,
      R.layout.dialog_end_shift,
      R.layout.dialog_rating,
      R.layout.dialog_stock_filter,
      R.layout.dialog_time_range_selector,
      R.layout.dialog_upload_image,
      R.layout.dialog_user_disabled,
      R.layout.fragment_candidate_deliveries,
      R.layout.fragment_current_delivery,
      R.layout.fragment_enter_phone,
      R.layout.fragment_home,
      R.layout.fragment_link_wabi_pay_wallet,
      R.layout.fragment_manage_stock,
      R.layout.fragment_metrics,
      R.layout.fragment_my_deliveries,
      R.layout.fragment_profile,
      R.layout.layout_deliveries_data,
      R.layout.list_item_carrier_info,
      R.layout.list_item_my_delivery,
      R.layout.list_item_pack,
      R.layout.list_item_schedule,
  };
  /**
   * NAMES[i] must be the resource name of LAYOUTS[i]. If they disagree, getDataBinder rejects
   * correctly tagged views and getLayoutId returns the wrong layout.
   */
  private static final String[] NAMES = {
      "activity_add_carrier",
      "activity_home",
      "activity_incoming_delivery",
      "activity_my_delivery_detail",
      "activity_update_carrier",
      "dialog_attempt_to_contact_customer",
      "dialog_date_picker",
      "dialog_deliveries_multiple_filters",
      "dialog_deliveries_single_filter",
      "dialog_delivery_detail",
      "dialog_delivery_rejection_causes",
      "dialog_enable_carrier",
      "dialog_end_shift",
      "dialog_rating",
      "dialog_stock_filter",
      "dialog_time_range_selector",
      "dialog_upload_image",
      "dialog_user_disabled",
      "fragment_candidate_deliveries",
      "fragment_current_delivery",
      "fragment_enter_phone",
      "fragment_home",
      "fragment_link_wabi_pay_wallet",
      "fragment_manage_stock",
      "fragment_metrics",
      "fragment_my_deliveries",
      "fragment_profile",
      "layout_deliveries_data",
      "list_item_carrier_info",
      "list_item_my_delivery",
      "list_item_pack",
      "list_item_schedule",
  };
  /**
   * This is filled once when the class loads and maps each resource id to its 1-based local index;
   * for example, R.layout.activity_home maps to 2. SparseIntArray.get returns 0 for a missing key,
   * which is why the indexes start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUTS.length);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      layoutIds.put(LAYOUTS[i], i + 1);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The login module's layouts (and through it the base adapters') are resolved by its mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list is built on each call. This dependency is how the login module's layouts are
    // reached.
    result.add(new com.calsalia.wabi.core.login.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A value of 0 means the layout is not listed here, and the null result reports that this
    // mapper cannot bind it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    final Object tag = view.getTag();
    // An untagged root throws instead of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = NAMES[localizedLayoutId - 1];
    // The tag must equal "layout/" + NAMES[n - 1] + "_0"; for example, local id 31 needs
    // "layout/list_item_pack_0". A tag that is not a String, or that names another layout, throws
    // an exception that quotes the received tag.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException(StringHelpers.concatObject("The tag for " + name + " is invalid. Received: ", tag));
    }
    // Case n must build the binding for LAYOUTS[n - 1]; for example, case 31 builds
    // ListItemPackBindingImpl for list_item_pack.
    switch (localizedLayoutId) {
      case 1: return new ActivityAddCarrierBindingImpl(component, view);
      case 2: return new ActivityHomeBindingImpl(component, view);
      case 3: return new ActivityIncomingDeliveryBindingImpl(component, view);
      case 4: return new ActivityMyDeliveryDetailBindingImpl(component, view);
      case 5: return new ActivityUpdateCarrierBindingImpl(component, view);
      case 6: return new DialogAttemptToContactCustomerBindingImpl(component, view);
      case 7: return new DialogDatePickerBindingImpl(component, view);
      case 8: return new DialogDeliveriesMultipleFiltersBindingImpl(component, view);
      case 9: return new DialogDeliveriesSingleFilterBindingImpl(component, view);
      case 10: return new DialogDeliveryDetailBindingImpl(component, view);
      case 11: return new DialogDeliveryRejectionCausesBindingImpl(component, view);
      case 12: return new DialogEnableCarrierBindingImpl(component, view);
      case 13: return new DialogEndShiftBindingImpl(component, view);
      case 14: return new DialogRatingBindingImpl(component, view);
      case 15: return new DialogStockFilterBindingImpl(component, view);
      case 16: return new DialogTimeRangeSelectorBindingImpl(component, view);
      case 17: return new DialogUploadImageBindingImpl(component, view);
      case 18: return new DialogUserDisabledBindingImpl(component, view);
      case 19: return new FragmentCandidateDeliveriesBindingImpl(component, view);
      case 20: return new FragmentCurrentDeliveryBindingImpl(component, view);
      case 21: return new FragmentEnterPhoneBindingImpl(component, view);
      case 22: return new FragmentHomeBindingImpl(component, view);
      case 23: return new FragmentLinkWabiPayWalletBindingImpl(component, view);
      case 24: return new FragmentManageStockBindingImpl(component, view);
      case 25: return new FragmentMetricsBindingImpl(component, view);
      case 26: return new FragmentMyDeliveriesBindingImpl(component, view);
      case 27: return new FragmentProfileBindingImpl(component, view);
      case 28: return new LayoutDeliveriesDataBindingImpl(component, view);
      case 29: return new ListItemCarrierInfoBindingImpl(component, view);
      case 30: return new ListItemMyDeliveryBindingImpl(component, view);
      case 31: return new ListItemPackBindingImpl(component, view);
      case 32: return new ListItemScheduleBindingImpl(component, view);
    }
    // Java requires a return after the switch; layoutIds holds only the values 1 to 32, and each
    // of them has a case.
    return null;
  }

  /**
   * For a listed layout this only checks that the first view is tagged, then returns null. Null or
   * empty input and unlisted layouts return null before that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none is bound from several views.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) == 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is a linear scan over the expected tags; a null or unknown tag matches none and yields
    // 0.
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts declare no variables; BR._all is named by the base adapters' mapper.
    return null;
  }
}
