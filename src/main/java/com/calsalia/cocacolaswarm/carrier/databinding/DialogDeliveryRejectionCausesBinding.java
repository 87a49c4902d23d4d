package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.carrier.R;

import i.l.b;

/**
 * Base binding for the rejection causes dialog. Slot 0 is a CoordinatorLayout kept as
 * coordinatorRoot, and slot 1 is a ConstraintLayout kept as constraintLayout.
 */
@SuppressWarnings("unchecked")
public abstract class DialogDeliveryRejectionCausesBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button cancelButton;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    /**
     * reasonInput (slot 10) and reasonInputLayout (slot 9) are different views. The edit text is
     * cast to TextInputEditText and its wrapper to TextInputLayout.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText reasonInput;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorRoot;
    @androidx.annotation.NonNull
    public final TextInputLayout reasonInputLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView warningText;

    /**
     * Eleven views arrive in the Impl's cast order. The explanation text and view_bottom_sheet are
     * accepted but not stored.
     */
    public DialogDeliveryRejectionCausesBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnCancelBinding, ImageView imageCloseBinding, TextInputEditText inputReasonBinding
        , ConstraintLayout lytConstraintBinding, CoordinatorLayout lytCoordinatorBinding, TextInputLayout lytInputReasonBinding
        , RecyclerView recyclerBinding, TextView textExplanationBinding, TextView textTitleBinding
        , TextView textWarningMaxCharactersBinding, View viewViewBottomSheetBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancelBinding;
        this.closeImage = imageCloseBinding;
        this.reasonInput = inputReasonBinding;
        this.constraintLayout = lytConstraintBinding;
        this.coordinatorRoot = lytCoordinatorBinding;
        this.reasonInputLayout = lytInputReasonBinding;
        this.recyclerView = recyclerBinding;
        this.titleText = textTitleBinding;
        this.warningText = textWarningMaxCharactersBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if a(...) returns a binding of another type.
     */
    public static DialogDeliveryRejectionCausesBinding bind(@androidx.annotation.NonNull View view) {
        b defaultInstance = i.l.d_2.a;
        return (DialogDeliveryRejectionCausesBinding)a(null, view, R.layout.dialog_delivery_rejection_causes);
    }
}
