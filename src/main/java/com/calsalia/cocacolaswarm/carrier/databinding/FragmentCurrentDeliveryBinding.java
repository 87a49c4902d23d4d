/*
 * Declares the typed view handles for the current delivery screen. These are a title over a
 * background view, a logo, two RecyclerViews, note, payment method and shipped address texts, a
 * label, two icons, a button, a material button and a guideline. inflate builds the tree from
 * R.layout.fragment_current_delivery and binds it, and bind attaches to an existing tree. Callers
 * use the final fields after either entry point returns.
 */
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

public abstract class FragmentCurrentDeliveryBinding extends ViewDataBinding {

    /**
     * Zero, because the screen watches no observable objects.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final ImageView imgIcon1;

    @NonNull
    public final ImageView imgIcon2;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView txtLabel;

    /**
     * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to, so
     * moving it shifts those views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerEstimatedTimes;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final TextView txtPaymentMethod;

    @NonNull
    public final TextView txtShippedAddress;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View viewTitleBkg;

    /**
     * Fields are filled by argument position, and several take a differently named argument.
     * imgLogo takes imgIcon3, recycler and recyclerEstimatedTimes take recyclerFirst and
     * recyclerSecond, and txtNote, txtPaymentMethod, txtShippedAddress and txtTitle take
     * txtValue1, txtValue2, txtValue3 and txtValue4. viewTitleBkg takes divider. Arguments with no
     * field, such as the six separators, are dropped.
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
        this.imgLogo = imgIcon3;
        this.recycler = recyclerFirst;
        this.recyclerEstimatedTimes = recyclerSecond;
        this.txtNote = txtValue1;
        this.txtPaymentMethod = txtValue2;
        this.txtShippedAddress = txtValue3;
        this.txtTitle = txtValue4;
        this.viewTitleBkg = divider;
    }

    /**
     * Binds an existing current delivery view tree with a null binding component and casts the
     * result to this type.
     */
    public static FragmentCurrentDeliveryBinding bind(@NonNull View view) {
        return (FragmentCurrentDeliveryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_current_delivery);
    }

    public static FragmentCurrentDeliveryBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_current_delivery, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
