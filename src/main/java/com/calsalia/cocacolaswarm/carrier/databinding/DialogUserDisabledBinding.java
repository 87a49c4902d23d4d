/*
 * Provides the activate and deactivate buttons of the disabled-user dialog as fields. The binding
 * is built from R.layout.dialog_user_disabled by inflate or attached to an existing tree by bind.
 * DialogUserDisabledBindingImpl resolves the views, including a SpannedTextView message, and
 * passes them to the constructor.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;
import com.calsalia.cocacolaswarm.base.widget.SpannedTextView;

public abstract class DialogUserDisabledBinding extends ViewDataBinding {

    @Nullable
    public final Button btnActivate;

    @Nullable
    public final Button btnDeactivate;

    /**
     * The header image, the title and the two message views are accepted but not kept.
     */
    public DialogUserDisabledBinding(Object bindingComponent, View root, int localFieldCount,
                                        Button btnActivate, Button btnDeactivate, ImageView imgHeader,
                                        SpannedTextView txtMsgActivated, TextView txtMsgDisable,
                                        TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnActivate = btnActivate;
        this.btnDeactivate = btnDeactivate;
    }

    public static DialogUserDisabledBinding bind(@NonNull View view) {
        return (DialogUserDisabledBinding) ViewDataBinding.bind(null, view, R.layout.dialog_user_disabled);
    }

    public static DialogUserDisabledBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_user_disabled, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
