/*
 * Declares the home screen's view fields and the two entry points, bind() for a view already
 * inflated from fragment_home and inflate() for a fresh one. The subclass collects 26 views and
 * hands them to the constructor by position. The constructor stores nineteen of them as public
 * final fields, so code using the binding reaches the views through those fields. No data
 * variables or observable fields exist, so the binding only carries view references.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

/**
 * Home-screen binding. It keeps nineteen views as fields and drops the rest, such as
 * cardNoDeliveries, guideline, mapBackground and the stay-tuned texts.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final android.widget.Button btnNewDelivery;
    public final androidx.cardview.widget.CardView cardDeliveries;
    /**
     * Holds slot 0, the layout root. The subclass uses this field in place of a separate root
     * field and clears its tag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Group groupAnimation;
    public final androidx.constraintlayout.widget.Group groupNoDeliveries;
    public final android.widget.ImageView imgContactSupport;
    public final android.widget.ImageView imgDeliveryNotification;
    public final android.widget.ImageView imgStatusBackground;
    public final android.widget.ImageView imgStore;
    public final android.widget.ImageView imgSwitch;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView txtActiveTitle;
    public final android.widget.TextView txtElapsedTime;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView txtStoreAddress;
    public final android.widget.TextView txtStoreName;
    public final android.widget.TextView txtUnavailableNoDeliveries;
    public final android.view.View viewAnimationRing;
    public final androidx.viewpager2.widget.ViewPager2 viewpager;
    /**
     * Twenty-six views arrive in exactly this order from the subclass. Seven of them,
     * cardNoDeliveries, guideline, mapBackground, txtStayTuned, txtStayTunedSubtitle,
     * viewBackground and viewCenter, are not stored.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNewDelivery
        , androidx.cardview.widget.CardView cardDeliveries
        , androidx.cardview.widget.CardView cardNoDeliveries
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group groupAnimation
        , androidx.constraintlayout.widget.Group groupNoDeliveries
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imgContactSupport
        , android.widget.ImageView imgDeliveryNotification
        , android.widget.ImageView imgStatusBackground
        , android.widget.ImageView imgStore
        , android.widget.ImageView imgSwitch
        , android.widget.ImageView mapBackground
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView txtActiveTitle
        , android.widget.TextView txtElapsedTime
        , android.widget.TextView txtStatus
        , android.widget.TextView txtStayTuned
        , android.widget.TextView txtStayTunedSubtitle
        , android.widget.TextView txtStoreAddress
        , android.widget.TextView txtStoreName
        , android.widget.TextView txtUnavailableNoDeliveries
        , android.view.View viewAnimationRing
        , android.view.View viewBackground
        , android.view.View viewCenter
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Passes on the observable-field count, which the subclass gives as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewDelivery = btnNewDelivery;
        this.cardDeliveries = cardDeliveries;
        this.rootLayout = rootLayout;
        this.groupAnimation = groupAnimation;
        this.groupNoDeliveries = groupNoDeliveries;
        this.imgContactSupport = imgContactSupport;
        this.imgDeliveryNotification = imgDeliveryNotification;
        this.imgStatusBackground = imgStatusBackground;
        this.imgStore = imgStore;
        this.imgSwitch = imgSwitch;
        this.tabLayout = tabLayout;
        this.txtActiveTitle = txtActiveTitle;
        this.txtElapsedTime = txtElapsedTime;
        this.txtStatus = txtStatus;
        this.txtStoreAddress = txtStoreAddress;
        this.txtStoreName = txtStoreName;
        this.txtUnavailableNoDeliveries = txtUnavailableNoDeliveries;
        this.viewAnimationRing = viewAnimationRing;
        // Parameter viewPager is stored under the lowercase field name viewpager.
        this.viewpager = viewPager;
    }

    public static FragmentHomeBinding bind(View view) {
        // Binds a view already inflated from fragment_home, passing null as the binding component.
        return (FragmentHomeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home);
    }

    /**
     * attachToRoot has its LayoutInflater meaning: when it is true, the inflated view is added to
     * parent.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_home, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
