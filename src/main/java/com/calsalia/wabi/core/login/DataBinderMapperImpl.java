/*
 * Maps this module's two layouts to their generated binding classes for the data binding runtime.
 * A static table gives each layout resource a small local number. getDataBinder turns a layout id
 * into that number, checks the root view's tag and constructs the matching binding, while
 * getLayoutId goes the other way, from a tag string to a layout id. collectDependencies names
 * further mappers so the runtime can ask them about layouts not listed here.
 */
package com.calsalia.wabi.core.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBindingImpl;
import com.calsalia.wabi.core.login.databinding.ListItemCountriesBindingImpl;

import app.util.StringHelpers;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids; the values 1 and 2 choose a switch case below, and unlisted ids
   * read back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.wabi.carrier.R.layout.dialog_prefix_phone, 1);
    layoutIds.put(com.wabi.carrier.R.layout.list_item_countries, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calsalia.cocacolaswarm.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not in the table gives 0, skips the block and returns null, leaving the
    // layout to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the exact layout; a mismatch, such as a view inflated from another layout,
      // throws rather than binding to the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_prefix_phone_0".equals(tag)) {
            return new DialogPrefixPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject("The tag for dialog_prefix_phone is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/list_item_countries_0".equals(tag)) {
            return new ListItemCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject("The tag for list_item_countries is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root views it makes the same null-tag check, and neither layout yields a binding
    // here, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag names the layout as "layout/<name>_0".
    if ("layout/dialog_prefix_phone_0".equals(tag)) {
      return com.wabi.carrier.R.layout.dialog_prefix_phone;
    }
    if ("layout/list_item_countries_0".equals(tag)) {
      return com.wabi.carrier.R.layout.list_item_countries;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts declare no variables; BR._all is named by the base adapters' mapper.
    return null;
  }
}
