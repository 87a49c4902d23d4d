package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

import i.l.b;

/**
 * Base type for the multiple-filters dialog. The Impl passes sixteen views to the constructor, and
 * ten of them are exposed as fields.
 */
@SuppressWarnings("unchecked")
public abstract class DialogDeliveriesMultipleFiltersBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button buttonContinue;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupFilters;
    @androidx.annotation.NonNull
    public final ImageView imageGoBack;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView carrierNameText;
    @androidx.annotation.NonNull
    public final TextView clearFiltersText;
    @androidx.annotation.NonNull
    public final TextView statusNameText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View viewCarriers;
    @androidx.annotation.NonNull
    public final View viewStatus;

    /**
     * Parameters are positional and must follow the Impl's cast list exactly. The expand images,
     * space, divider and plain labels are taken here but not stored.
     */
    public DialogDeliveriesMultipleFiltersBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button buttonContinueBinding, androidx.constraintlayout.widget.Group groupFiltersBinding, ImageView imageExpandBinding, ImageView imageExpandStatesBinding
        , ImageView imageGoBackBinding, RecyclerView recyclerViewBinding, Space spaceBinding, TextView textCarrierNameBinding
        , TextView textCarriersBinding, TextView textClearFiltersBinding, TextView textStatusBinding, TextView textStatusNameBinding
        , TextView textTitleBinding, View viewCarriersBinding, View viewDivideBinding, View viewStatusBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContinue = buttonContinueBinding;
        this.groupFilters = groupFiltersBinding;
        this.imageGoBack = imageGoBackBinding;
        this.recyclerView = recyclerViewBinding;
        this.carrierNameText = textCarrierNameBinding;
        this.clearFiltersText = textClearFiltersBinding;
        this.statusNameText = textStatusNameBinding;
        this.titleText = textTitleBinding;
        this.viewCarriers = viewCarriersBinding;
        this.viewStatus = viewStatusBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * The result of a(...) is cast to this type. If it returns a binding of another type for this
     * view, this throws ClassCastException.
     */
    public static DialogDeliveriesMultipleFiltersBinding bind(@androidx.annotation.NonNull View view) {
        b defaultInstance = i.l.d_2.a;
        return (DialogDeliveriesMultipleFiltersBinding)a(null, view, R.layout.dialog_deliveries_multiple_filters);
    }
}
