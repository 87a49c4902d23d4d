package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wabi.carrier.R;

import i.l.b;

@SuppressWarnings("unchecked")
public abstract class DialogEnableCarrierBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button acceptButton;
    @androidx.annotation.NonNull
    public final Button declineButton;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    @androidx.annotation.NonNull
    public final TextView explanationText;

    /**
     * Six views arrive in the Impl's cast order. img_bkg and txt_top are accepted but not stored.
     */
    public DialogEnableCarrierBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnAcceptBinding, Button btnDeclineBinding, ImageView imageBkgBinding
        , ImageView imageCloseBinding, TextView textExplanationBinding, TextView textTopBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = btnAcceptBinding;
        this.declineButton = btnDeclineBinding;
        this.closeImage = imageCloseBinding;
        this.explanationText = textExplanationBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if a(...) returns a binding of another type.
     */
    public static DialogEnableCarrierBinding bind(@androidx.annotation.NonNull View view) {
        b defaultInstance = i.l.d_2.a;
        return (DialogEnableCarrierBinding)a(null, view, R.layout.dialog_enable_carrier);
    }
}
