/*
 * Abstract binding for a country list row, exposing its ConstraintLayout root. bind wraps an
 * inflated row and inflate creates one. The runtime resolves both to ListItemCountriesBindingImpl
 * through the module mapper, which checks the layout/list_item_countries_0 tag.
 */
package com.calsalia.wabi.core.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class ListItemCountriesBinding extends ViewDataBinding {


    /**
     * Views arrive in the order flag image, selected image, root, country text, as the
     * implementation passes them from its scan.
     */
    public ListItemCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imgFlag
       ,ImageView imgSelected
       ,ConstraintLayout root
       ,TextView txtCountry) {
        super(_bindingComponent, _root, _localFieldCount);
                this.root = root;
    }

    public final ConstraintLayout root;

  public static ListItemCountriesBinding bind(View view) {
      return (ListItemCountriesBinding)bind(null, view, R.layout.list_item_countries);
   }

  public static ListItemCountriesBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.list_item_countries, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
