/*
 * Holds the enable carrier dialog's accept and decline buttons, close icon and explanation text,
 * plus static bind and inflate entry points. The constructor takes six views by position and keeps
 * four; imageBkgBinding and textTopBinding are not kept.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wabi.carrier.R;

@SuppressWarnings("unchecked")
public abstract class DialogEnableCarrierBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button btnAccept;
    @androidx.annotation.NonNull
    public final Button btnDecline;
    @androidx.annotation.NonNull
    public final ImageView imgClose;
    @androidx.annotation.NonNull
    public final TextView txtExplanation;

    /**
     * Each of the three view types appears twice. The position in this list, not the type, decides
     * which ImageView becomes imgClose and which TextView becomes txtExplanation.
     */
    public DialogEnableCarrierBinding(@androidx.annotation.Nullable Object bindingComponent, View root, int localFieldCount
        , Button btnAcceptBinding, Button btnDeclineBinding, ImageView imageBkgBinding
        , ImageView imageCloseBinding, TextView textExplanationBinding, TextView textTopBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAcceptBinding;
        this.btnDecline = btnDeclineBinding;
        this.imgClose = imageCloseBinding;
        this.txtExplanation = textExplanationBinding;
    }

    public static final int emptyFlag = 0;

    /**
     * Throws ClassCastException if bind(...) returns a binding of another type.
     */
    public static DialogEnableCarrierBinding bind(@androidx.annotation.NonNull View view) {
        // Null component here; inflate() uses the default component.
        return (DialogEnableCarrierBinding)bind(null, view, R.layout.dialog_enable_carrier);
    }

    public static DialogEnableCarrierBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_enable_carrier, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
