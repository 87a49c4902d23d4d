package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.wabi.carrier.R;

import i.l.b;

/**
 * Binding for the fragment_current_delivery layout. Of the 25 views the constructor receives, 14
 * are kept. The title, subtitle, note and six separators are dropped after super().
 */
public abstract class FragmentCurrentDeliveryBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observed variables, so there are zero local fields.
        LOCAL_FIELD_COUNT = 0;
    }

    @Nullable
    public final MaterialButton materialButton;

    @Nullable
    public final ImageView imgIcon1;

    @Nullable
    public final ImageView imgIcon2;

    @Nullable
    public final Button button;

    @Nullable
    public final TextView txtLabel;

    @Nullable
    public final Guideline guideline;

    @Nullable
    public final ImageView imgIcon3;

    @Nullable
    public final RecyclerView recyclerFirst;

    @Nullable
    public final RecyclerView recyclerSecond;

    @Nullable
    public final TextView txtValue1;

    @Nullable
    public final TextView txtValue2;

    @Nullable
    public final TextView txtValue3;

    @Nullable
    public final TextView txtValue4;

    @Nullable
    public final View divider;

    /**
     * The 25 view parameters are positional, and long runs share a type: seven TextViews, six
     * separator Views and three ImageViews. Any reordering still compiles but binds the wrong
     * views. txtTitle sits between txtValue2 and txtValue3, and divider comes last, after the
     * separators.
     */
    public FragmentCurrentDeliveryBinding(Object bindingComponent, View root,
                                             int localFieldCount, MaterialButton materialButton,
                                             ImageView imgIcon1, ImageView imgIcon2, Button button,
                                             TextView txtLabel, Guideline guideline,
                                             ImageView imgIcon3, RecyclerView recyclerFirst,
                                             RecyclerView recyclerSecond, TextView txtValue1,
                                             TextView txtValue2, TextView txtTitle,
                                             TextView txtValue3, TextView txtValue4,
                                             TextView txtSubtitle, TextView txtNote,
                                             View viewSeparator1, View viewSeparator2,
                                             View viewSeparator3, View viewSeparator4,
                                             View viewSeparator5, View viewSeparator6, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.materialButton = materialButton;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.button = button;
        this.txtLabel = txtLabel;
        this.guideline = guideline;
        this.imgIcon3 = imgIcon3;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.txtValue1 = txtValue1;
        this.txtValue2 = txtValue2;
        this.txtValue3 = txtValue3;
        this.txtValue4 = txtValue4;
        this.divider = divider;
    }

    public static FragmentCurrentDeliveryBinding bind(@NonNull View view) {
        b component = i.l.d_2.a;
        // The view must have been inflated from fragment_current_delivery, or the cast does not
        // hold.
        return (FragmentCurrentDeliveryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_current_delivery);
    }
}
