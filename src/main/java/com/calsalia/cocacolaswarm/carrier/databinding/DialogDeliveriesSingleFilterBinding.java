/*
 * Gives the single filter dialog its static bind and inflate entry points over ViewDataBinding.
 * The constructor accepts six views in the order the subclass passes them but forwards only the
 * component, root and local field count to the base class, and this class declares no view fields.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

@SuppressWarnings("unchecked")
public abstract class DialogDeliveriesSingleFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The six views arrive as Button, ImageView, RecyclerView, TextView, TextView, View, and the
     * subclass's casts follow that order.
     */
    public DialogDeliveriesSingleFilterBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnContinueBinding, ImageView imageGoBackBinding, RecyclerView recyclerBinding
        , TextView textClearFiltersBinding, TextView textTitleBinding, View viewViewBkgBtnBinding
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Throws ClassCastException if bind(...) returns a binding of another type.
     */
    public static DialogDeliveriesSingleFilterBinding bind(@androidx.annotation.NonNull View view) {
        // The null first argument is the component; inflate() below passes the default component
        // instead.
        return (DialogDeliveriesSingleFilterBinding)bind(null, view, R.layout.dialog_deliveries_single_filter);
    }

    public static DialogDeliveriesSingleFilterBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_deliveries_single_filter, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
