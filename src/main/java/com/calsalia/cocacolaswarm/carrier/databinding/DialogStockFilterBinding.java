package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.carrier.R;

import i.l.b;

/**
 * Binding for the dialog_stock_filter layout. Ten of the eleven views are kept; viewDivider
 * reaches the constructor but is not stored.
 */
public abstract class DialogStockFilterBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero local fields: there are no observed variables to track.
        LOCAL_FIELD_COUNT = 0;
    }

    @Nullable
    public final Button btnApplyFilters;

    @Nullable
    public final Group groupOptions;

    @Nullable
    public final ImageView imgClose;

    @Nullable
    public final RecyclerView recycler;

    @Nullable
    public final SwipeRefreshLayout swipeRefresh;

    @Nullable
    public final TextView txtBrands;

    @Nullable
    public final TextView txtCategories;

    @Nullable
    public final TextView txtClearFilters;

    @Nullable
    public final TextView txtTitle;

    @Nullable
    public final TextView txtWarningDeleteFilters;

    /**
     * The order of the view parameters must match the casts in DialogStockFilterBindingImpl. Five
     * TextViews sit side by side, so a swap would compile silently.
     */
    public DialogStockFilterBinding(Object bindingComponent, View root, int localFieldCount,
                                       Button btnApplyFilters, Group groupOptions, ImageView imgClose,
                                       RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
                                       TextView txtBrands, TextView txtCategories,
                                       TextView txtClearFilters, TextView txtTitle,
                                       TextView txtWarningDeleteFilters, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.groupOptions = groupOptions;
        this.imgClose = imgClose;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.txtBrands = txtBrands;
        this.txtCategories = txtCategories;
        this.txtClearFilters = txtClearFilters;
        this.txtTitle = txtTitle;
        this.txtWarningDeleteFilters = txtWarningDeleteFilters;
    }

    public static DialogStockFilterBinding bind(@NonNull View view) {
        b component = i.l.d_2.a;
        // The view must have been inflated from dialog_stock_filter, or the cast does not hold.
        return (DialogStockFilterBinding) ViewDataBinding.bind(null, view, R.layout.dialog_stock_filter);
    }
}
