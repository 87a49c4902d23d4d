/*
 * Exposes typed view fields for the delivery rejection causes dialog and the static bind and
 * inflate entry points. The constructor takes eleven views by position and keeps nine in public
 * final fields. textExplanationBinding and viewViewBottomSheetBinding are not kept. The reason
 * entry spans two fields, the edit text and its wrapper, so typed text is read from inputReason.
 */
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

/**
 * Base binding for the rejection causes dialog. Slot 0 is a CoordinatorLayout kept as
 * coordinatorRoot, and slot 1 is a ConstraintLayout kept as lytConstraint.
 */
@SuppressWarnings("unchecked")
public abstract class DialogDeliveryRejectionCausesBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button btnCancel;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    /**
     * inputReason (slot 10) and lytInputReason (slot 9) are different views. The edit text is
     * cast to TextInputEditText and its wrapper to TextInputLayout.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText inputReason;
    @androidx.annotation.NonNull
    public final ConstraintLayout lytConstraint;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorRoot;
    @androidx.annotation.NonNull
    public final TextInputLayout lytInputReason;
    @androidx.annotation.NonNull
    public final RecyclerView recycler;
    /**
     * Filled from textTitleBinding, the second of the three TextView parameters;
     * textExplanationBinding before it is not kept.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView txtWarningMaxCharacters;

    /**
     * The three TextView parameters can be reordered without a compile error, and the last
     * parameter accepts any View, so the subclass's argument order must match this list exactly.
     */
    public DialogDeliveryRejectionCausesBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnCancelBinding, ImageView imageCloseBinding, TextInputEditText inputReasonBinding
        , ConstraintLayout lytConstraintBinding, CoordinatorLayout lytCoordinatorBinding, TextInputLayout lytInputReasonBinding
        , RecyclerView recyclerBinding, TextView textExplanationBinding, TextView textTitleBinding
        , TextView textWarningMaxCharactersBinding, View viewViewBottomSheetBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancelBinding;
        this.closeImage = imageCloseBinding;
        this.inputReason = inputReasonBinding;
        this.lytConstraint = lytConstraintBinding;
        this.coordinatorRoot = lytCoordinatorBinding;
        this.lytInputReason = lytInputReasonBinding;
        this.recycler = recyclerBinding;
        this.titleText = textTitleBinding;
        this.txtWarningMaxCharacters = textWarningMaxCharactersBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if bind(...) returns a binding of another type.
     */
    public static DialogDeliveryRejectionCausesBinding bind(@androidx.annotation.NonNull View view) {
        // Passes a null component, whereas inflate() passes the default component.
        return (DialogDeliveryRejectionCausesBinding)bind(null, view, R.layout.dialog_delivery_rejection_causes);
    }

    public static DialogDeliveryRejectionCausesBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_delivery_rejection_causes, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
