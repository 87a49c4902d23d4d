/*
 * Declares the manage-stock screen's view fields and the two ways to obtain a binding. bind()
 * wraps a view already inflated from fragment_manage_stock, and inflate() inflates that layout and
 * returns its binding. The subclass gathers 22 views and passes them by position to the
 * constructor, which stores thirteen as public final fields under partly different names. No data
 * variables or observable fields are declared.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class FragmentManageStockBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final androidx.constraintlayout.widget.Group groupBasicPacksProgress;
    public final androidx.constraintlayout.widget.Group groupMinimumBasicPacksAlert;
    public final android.widget.ImageView imgContactSupport;
    public final android.widget.ImageView imgFilter;
    public final android.widget.ImageView imgOnlyBasics;
    public final android.widget.ProgressBar progressbar;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.TextView snackbarMinimumStock;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;
    public final com.google.android.material.tabs.TabLayout tab;
    public final android.widget.TextView txtMinimumBasicPacksAlert;
    public final android.widget.TextView txtMinimumQuantity;
    public final android.widget.TextView txtRange;
    /**
     * Takes 22 views in the order the subclass passes them and keeps 13. imgOutstanding,
     * imgProducts, spaceBasicPacks, txtActivePacks, txtOnlyBasics, txtTitle,
     * txtTitleMinimumBasicPacksBasic, viewAlertPacksMinimum and viewBasicPacksProgress are
     * dropped.
     */
    public FragmentManageStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupBasicPacksProgress
        , androidx.constraintlayout.widget.Group groupMinimumBasicPacksAlert
        , android.widget.ImageView imgContactSupport
        , android.widget.ImageView imgFilter
        , android.widget.ImageView imgOnlyBasics
        , android.widget.ImageView imgOutstanding
        , android.widget.ImageView imgProducts
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView snackbarMinimumStock
        , android.widget.Space spaceBasicPacks
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.google.android.material.tabs.TabLayout tab
        , android.widget.TextView txtActivePacks
        , android.widget.TextView txtMinimumBasicPacksAlert
        , android.widget.TextView txtMinimumQuantity
        , android.widget.TextView txtOnlyBasics
        , android.widget.TextView txtRange
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTitleMinimumBasicPacksBasic
        , android.view.View viewAlertPacksMinimum
        , android.view.View viewBasicPacksProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBasicPacksProgress = groupBasicPacksProgress;
        this.groupMinimumBasicPacksAlert = groupMinimumBasicPacksAlert;
        this.imgContactSupport = imgContactSupport;
        this.imgFilter = imgFilter;
        this.imgOnlyBasics = imgOnlyBasics;
        // Parameter progressBar is stored as progressbar, and swipeRefresh below is stored as
        // swipe.
        this.progressbar = progressBar;
        this.recycler = recycler;
        this.snackbarMinimumStock = snackbarMinimumStock;
        this.swipe = swipeRefresh;
        this.tab = tab;
        this.txtMinimumBasicPacksAlert = txtMinimumBasicPacksAlert;
        this.txtMinimumQuantity = txtMinimumQuantity;
        this.txtRange = txtRange;
    }

    public static FragmentManageStockBinding bind(View view) {
        // Binds a view already inflated from fragment_manage_stock, passing null as the binding
        // component.
        return (FragmentManageStockBinding) ViewDataBinding.bind(null, view, R.layout.fragment_manage_stock);
    }

    /**
     * Inflates fragment_manage_stock with the default component. When attachToRoot is true, the
     * new view is added to parent.
     */
    public static FragmentManageStockBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_manage_stock, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
