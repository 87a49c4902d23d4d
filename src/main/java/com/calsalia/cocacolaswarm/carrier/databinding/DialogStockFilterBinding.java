/*
 * Holds the typed view handles for the stock filter dialog, built from
 * R.layout.dialog_stock_filter. These are the close icon, the title, the category and brand
 * labels, a swipe-refresh list, the apply button, the clear-filters text, an options group and a
 * warning text. inflate creates the view tree and binds it, while bind adopts an existing tree.
 * Both paths end in DialogStockFilterBindingImpl, which finds the views and hands them to the
 * constructor.
 */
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

public abstract class DialogStockFilterBinding extends ViewDataBinding {

    /**
     * No observable objects are watched, which matches the 0 the Impl passes upward.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final Button btnApplyFilters;

    /**
     * A ConstraintLayout Group applies a visibility change to every view it references, so the
     * option views show or hide together.
     */
    @NonNull
    public final Group groupOptions;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView txtBrands;

    @NonNull
    public final TextView txtCategories;

    @NonNull
    public final TextView txtClearFilters;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWarningDeleteFilters;

    /**
     * Arguments arrive in the Impl's slot order, and every view except viewDivider is kept as a
     * field.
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

    /**
     * Wraps a view tree already inflated from the stock filter layout, using a null binding
     * component.
     */
    public static DialogStockFilterBinding bind(@NonNull View view) {
        return (DialogStockFilterBinding) ViewDataBinding.bind(null, view, R.layout.dialog_stock_filter);
    }

    public static DialogStockFilterBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_stock_filter, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
