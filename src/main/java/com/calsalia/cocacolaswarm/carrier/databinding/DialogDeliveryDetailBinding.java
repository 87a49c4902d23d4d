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
 * Base binding for the delivery detail dialog. Its slot 0 view is a MotionLayout, held as
 * motionRoot, instead of a ConstraintLayout.
 */
@SuppressWarnings("unchecked")
public abstract class DialogDeliveryDetailBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group estimatedTimesGroup;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardBottom;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardMessage;
    /**
     * Filled from bindings[0], the slot the other Impls read as rootLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionRoot;
    @androidx.annotation.NonNull
    public final Button buttonReady;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    @androidx.annotation.NonNull
    public final ImageView supportImage;
    @androidx.annotation.NonNull
    public final RecyclerView estimatedTimesRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView itemsRecycler;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final TextView paymentMethodText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Takes all 19 slots in the Impl's cast order, with the root arriving as newBinding. card_top,
     * the titles, the warning, the space and both dividers are accepted but get no field.
     */
    public DialogDeliveryDetailBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnReadyBinding, androidx.cardview.widget.CardView cardBottomBinding, androidx.cardview.widget.CardView cardMessageBinding, com.google.android.material.card.MaterialCardView cardTopBinding
        , androidx.constraintlayout.motion.widget.MotionLayout newBinding, androidx.constraintlayout.widget.Group groupEstimatedTimesBinding, ImageView imageCloseBinding
        , ImageView imageContactSupportBinding, RecyclerView recyclerEstimatedTimesBinding, RecyclerView recyclerItemsBinding, Space spaceBinding
        , TextView textMessageBinding, TextView textPaymentMethodBinding, TextView textPaymentMethodTitleBinding, TextView textTitleBinding
        , TextView textTitleEstimatedTimeBinding, TextView textWarningBinding, View viewViewDividerBinding, View viewViewTopBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonReady = btnReadyBinding;
        this.cardBottom = cardBottomBinding;
        this.cardMessage = cardMessageBinding;
        this.motionRoot = newBinding;
        this.estimatedTimesGroup = groupEstimatedTimesBinding;
        this.closeImage = imageCloseBinding;
        this.supportImage = imageContactSupportBinding;
        this.estimatedTimesRecycler = recyclerEstimatedTimesBinding;
        this.itemsRecycler = recyclerItemsBinding;
        this.messageText = textMessageBinding;
        this.paymentMethodText = textPaymentMethodBinding;
        this.titleText = textTitleBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if a(...) returns a binding of another type.
     */
    public static DialogDeliveryDetailBinding bind(@androidx.annotation.NonNull View view) {
        b defaultInstance = i.l.d_2.a;
        return (DialogDeliveryDetailBinding)a(null, view, R.layout.dialog_delivery_detail);
    }
}
