/*
 * Holds the end shift dialog's continue and off-shift buttons and close icon, plus static bind and
 * inflate entry points. The constructor takes six views by position and keeps three; imgBinding,
 * textExplainBinding and textTitleBinding are not kept.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wabi.carrier.R;

@SuppressWarnings("unchecked")
public abstract class DialogEndShiftBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button continueButton;
    @androidx.annotation.NonNull
    public final Button offShiftButton;
    @androidx.annotation.NonNull
    public final ImageView closeImage;

    /**
     * btnContinueBinding comes before btnOffShiftBinding, and both are Buttons, so the caller's
     * argument order alone decides which button becomes continueButton.
     */
    public DialogEndShiftBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnContinueBinding, Button btnOffShiftBinding, ImageView imgBinding
        , ImageView imageCloseBinding, TextView textExplainBinding, TextView textTitleBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = btnContinueBinding;
        this.offShiftButton = btnOffShiftBinding;
        this.closeImage = imageCloseBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if bind(...) returns a binding of another type.
     */
    public static DialogEndShiftBinding bind(@androidx.annotation.NonNull View view) {
        // Passes null as the component; inflate() passes the default one.
        return (DialogEndShiftBinding)bind(null, view, R.layout.dialog_end_shift);
    }

    public static DialogEndShiftBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_end_shift, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
