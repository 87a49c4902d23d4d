/*
 * Builds the enable carrier dialog binding from six mapped ids plus a ConstraintLayout root in a
 * seven-slot array. The private constructor casts the slots into the base constructor, keeps the
 * root as rootLayout, clears its plain tag and tags root with this binding. It then marks the
 * binding pending through invalidateAll(); executeBindings() only resets the flags.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogEnableCarrierBindingImpl extends DialogEnableCarrierBinding  {

    /**
     * btn_accept (5) and btn_decline (6) are read in that order by the private constructor,
     * matching btnAccept then btnDecline in the base class.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img_bkg, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.txt_top, 3);
        viewIdMap.put(R.id.txt_explanation, 4);
        viewIdMap.put(R.id.btn_accept, 5);
        viewIdMap.put(R.id.btn_decline, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogEnableCarrierBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 = slot 0 for the root + six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DialogEnableCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order decides which Button becomes btnAccept and which becomes
        // btnDecline. Swapping bindings[5] and bindings[6] would still cast fine and silently
        // exchange the two.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 has no viewIdMap entry and is not passed to super, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Holding the lock while writing 0 keeps the 64-bit write whole for a concurrent
        // hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
