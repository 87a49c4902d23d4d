/*
 * Declares typed view fields for a filter dialog layout and the static bind and inflate entry
 * points that produce its binding. A subclass passes sixteen views to the constructor, which keeps
 * ten of them in public final fields. The Space, both expand ImageViews, the divide View and the
 * textCarriers and textStatus views are not kept. bind() attaches to an existing view with a null
 * component, while inflate() creates the view with DataBindingUtil's default component.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

@SuppressWarnings("unchecked")
public abstract class DialogDeliveriesMultipleFiltersBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button btnContinue;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, not
     * to a view of its own.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupFilters;
    @androidx.annotation.NonNull
    public final ImageView imageGoBack;
    @androidx.annotation.NonNull
    public final RecyclerView recycler;
    @androidx.annotation.NonNull
    public final TextView txtCarrierName;
    @androidx.annotation.NonNull
    public final TextView txtClearFilters;
    @androidx.annotation.NonNull
    public final TextView txtStatusName;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View viewCarriers;
    @androidx.annotation.NonNull
    public final View viewStatus;

    /**
     * Arguments are matched only by position, so the subclass must pass them in this order. Two
     * arguments of one type, such as the three ImageViews or the six TextViews, can be swapped
     * without a compile error or a cast failure.
     */
    public DialogDeliveriesMultipleFiltersBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button buttonContinueBinding, androidx.constraintlayout.widget.Group groupFiltersBinding, ImageView imageExpandBinding, ImageView imageExpandStatesBinding
        , ImageView imageGoBackBinding, RecyclerView recyclerViewBinding, Space spaceBinding, TextView textCarrierNameBinding
        , TextView textCarriersBinding, TextView textClearFiltersBinding, TextView textStatusBinding, TextView textStatusNameBinding
        , TextView textTitleBinding, View viewCarriersBinding, View viewDivideBinding, View viewStatusBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = buttonContinueBinding;
        this.groupFilters = groupFiltersBinding;
        this.imageGoBack = imageGoBackBinding;
        this.recycler = recyclerViewBinding;
        this.txtCarrierName = textCarrierNameBinding;
        this.txtClearFilters = textClearFiltersBinding;
        this.txtStatusName = textStatusNameBinding;
        this.titleText = textTitleBinding;
        this.viewCarriers = viewCarriersBinding;
        this.viewStatus = viewStatusBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * The result of bind(...) is cast to this type. If it returns a binding of another type for this
     * view, this throws ClassCastException.
     */
    public static DialogDeliveriesMultipleFiltersBinding bind(@androidx.annotation.NonNull View view) {
        // Passes null as the component, unlike inflate(), which passes
        // DataBindingUtil.getDefaultComponent().
        return (DialogDeliveriesMultipleFiltersBinding)bind(null, view, R.layout.dialog_deliveries_multiple_filters);
    }

    public static DialogDeliveriesMultipleFiltersBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_deliveries_multiple_filters, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
