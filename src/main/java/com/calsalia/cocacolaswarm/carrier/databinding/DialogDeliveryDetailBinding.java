/*
 * Holds typed references to the delivery detail dialog's views and the static bind and inflate
 * entry points. The constructor takes nineteen views, including the MotionLayout root as
 * newBinding, and keeps twelve in public final fields. The top card, the Space, the payment method
 * title, the estimated time title, the warning text and the divider and top views are not kept.
 * groupEstimatedTimes is a ConstraintLayout Group, so its visibility applies to the views it
 * references.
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
public abstract class DialogDeliveryDetailBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupEstimatedTimes;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardBottom;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardMessage;
    /**
     * Set from the newBinding argument; the subclass passes slot 0 there, so this field is also
     * the view root.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionRoot;
    @androidx.annotation.NonNull
    public final Button btnReady;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    @androidx.annotation.NonNull
    public final ImageView supportImage;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerEstimatedTimes;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerItems;
    @androidx.annotation.NonNull
    public final TextView txtMessage;
    @androidx.annotation.NonNull
    public final TextView txtPaymentMethod;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Nineteen views are passed positionally. The two CardViews are adjacent, as are the two
     * RecyclerViews, so swapping either pair at the call site compiles and casts without error.
     */
    public DialogDeliveryDetailBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnReadyBinding, androidx.cardview.widget.CardView cardBottomBinding, androidx.cardview.widget.CardView cardMessageBinding, com.google.android.material.card.MaterialCardView cardTopBinding
        , androidx.constraintlayout.motion.widget.MotionLayout newBinding, androidx.constraintlayout.widget.Group groupEstimatedTimesBinding, ImageView imageCloseBinding
        , ImageView imageContactSupportBinding, RecyclerView recyclerEstimatedTimesBinding, RecyclerView recyclerItemsBinding, Space spaceBinding
        , TextView textMessageBinding, TextView textPaymentMethodBinding, TextView textPaymentMethodTitleBinding, TextView textTitleBinding
        , TextView textTitleEstimatedTimeBinding, TextView textWarningBinding, View viewViewDividerBinding, View viewViewTopBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnReady = btnReadyBinding;
        this.cardBottom = cardBottomBinding;
        this.cardMessage = cardMessageBinding;
        this.motionRoot = newBinding;
        this.groupEstimatedTimes = groupEstimatedTimesBinding;
        this.closeImage = imageCloseBinding;
        this.supportImage = imageContactSupportBinding;
        this.recyclerEstimatedTimes = recyclerEstimatedTimesBinding;
        this.recyclerItems = recyclerItemsBinding;
        this.txtMessage = textMessageBinding;
        this.txtPaymentMethod = textPaymentMethodBinding;
        this.titleText = textTitleBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if bind(...) returns a binding of another type.
     */
    public static DialogDeliveryDetailBinding bind(@androidx.annotation.NonNull View view) {
        // Passes a null component; inflate() passes the default one.
        return (DialogDeliveryDetailBinding)bind(null, view, R.layout.dialog_delivery_detail);
    }

    public static DialogDeliveryDetailBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_delivery_detail, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
