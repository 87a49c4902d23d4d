/*
 * Binds the disabled-user dialog's views. The table gives six views slots 1 to 6, mapBindings
 * fills a 7-slot array from the tree, and the private constructor casts each slot for the parent's
 * constructor. A dirty flag records a requested rebind until executeBindings clears it, because
 * there is nothing else to bind.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public class DialogUserDisabledBindingImpl extends DialogUserDisabledBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.btn_desactivate takes slot 6, which the constructor passes as btnDeactivate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_msg_disable, 3);
        sViewsWithIds.put(R.id.txt_msg_activated, 4);
        sViewsWithIds.put(R.id.btn_activate, 5);
        sViewsWithIds.put(R.id.btn_desactivate, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUserDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root plus six table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUserDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to SpannedTextView, so the txt_msg_activated view must be that class or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.calsalia.cocacolaswarm.base.widget.SpannedTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding layout tag after the views are looked up.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending before requestRebind schedules the pass that clears
                // the mark.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no fields to observe, so the result is always false.
        return false;
    }
}
