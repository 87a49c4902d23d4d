/*
 * Declares the metrics screen's fields and the bind() and inflate() entry points for the
 * fragment_metrics layout. Besides plain views, it holds four LayoutDeliveriesDataBinding objects,
 * which the subclass passes in alongside the views. The constructor receives 23 arguments by
 * position and keeps ten. Three of the kept ones go into fields whose names differ from their
 * parameters.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class FragmentMetricsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final android.widget.ImageView imgIcon;
    /**
     * Four LayoutDeliveriesDataBinding instances, not views, stored one per field.
     */
    public final com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesFirst;
    public final com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesSecond;
    public final com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesThird;
    public final com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesFourth;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView txtHoursAccomplishedQuantity;
    public final android.widget.TextView txtRangeFilter;
    public final android.widget.TextView txtSalesAmount;
    public final android.view.View viewSeparator;
    /**
     * The 23 arguments arrive in a fixed order. amountTxt, the three spaces, totalDeliveries, the
     * four value views, variation and the three item-background views are not stored.
     */
    public FragmentMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountTxt
        , android.widget.ImageView imgIcon
        , com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesFirst
        , com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesSecond
        , com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesThird
        , com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding deliveriesFourth
        , android.widget.Space spaceFirst
        , android.widget.Space spaceSecond
        , android.widget.Space spaceThird
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView totalDeliveries
        , android.widget.TextView txtTitle
        , android.widget.TextView txtSubtitle
        , android.widget.TextView txtValue
        , android.widget.TextView valueFirst
        , android.widget.TextView valueFourth
        , android.widget.TextView valueSecond
        , android.widget.TextView valueThird
        , android.widget.TextView variation
        , android.view.View viewBackgroundItemFirst
        , android.view.View viewBackgroundItemFourth
        , android.view.View viewBackgroundItemSecond
        , android.view.View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.deliveriesFirst = deliveriesFirst;
        this.deliveriesSecond = deliveriesSecond;
        this.deliveriesThird = deliveriesThird;
        this.deliveriesFourth = deliveriesFourth;
        this.swipeRefresh = swipeRefresh;
        // Field names differ from parameter names here: txtTitle is stored as
        // txtHoursAccomplishedQuantity, txtSubtitle as txtRangeFilter and txtValue as
        // txtSalesAmount.
        this.txtHoursAccomplishedQuantity = txtTitle;
        this.txtRangeFilter = txtSubtitle;
        this.txtSalesAmount = txtValue;
        this.viewSeparator = viewSeparator;
    }

    public static FragmentMetricsBinding bind(View view) {
        // Binds a view already inflated from fragment_metrics, passing null as the binding
        // component.
        return (FragmentMetricsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_metrics);
    }

    /**
     * Inflates fragment_metrics with the default component. When attachToRoot is true, the new
     * view is added to parent.
     */
    public static FragmentMetricsBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_metrics, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
