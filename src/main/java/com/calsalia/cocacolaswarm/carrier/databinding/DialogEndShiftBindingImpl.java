/*
 * Builds the end shift dialog binding from six mapped ids plus a ConstraintLayout root in a
 * seven-slot array. It casts the slots into the base constructor and keeps the root as rootLayout.
 * After tagging root with this binding, the constructor marks it pending; executeBindings() only
 * resets the flags.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogEndShiftBindingImpl extends DialogEndShiftBinding  {

    /**
     * btn_off_shift has slot 5 and btn_continue slot 6, the reverse of the base parameter order.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_explain, 4);
        viewIdMap.put(R.id.btn_off_shift, 5);
        viewIdMap.put(R.id.btn_continue, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogEndShiftBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 = root in slot 0 + six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DialogEndShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first Button argument is slot 6, btn_continue, and the second is slot 5,
        // btn_off_shift. So continueButton and offShiftButton get the matching views even though
        // the slots run in reverse.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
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

    /**
     * No observed fields; every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
