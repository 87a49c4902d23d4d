/*
 * Binds a dialog layout of five mapped views under a ConstraintLayout root. The public constructor
 * has mapBindings collect the views into an array, and the private constructor casts each slot
 * into the base constructor, keeps slot 0 as rootLayout and tags root with this binding before
 * marking it pending. executeBindings() has no views to write and does nothing but reset the
 * flags.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

/**
 * Keeps a single dirty bit, 0x1. invalidateAll() sets it, hasPendingBindings() tests it and executeBindings() clears it.
 */
public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    /**
     * Keys are the view ids listed below and values are their slots in the array mapBindings
     * fills. Slot 0 has no entry, so the five ids take slots 1 to 5.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img_close, 1);
        viewIdMap.put(R.id.txt_range, 2);
        viewIdMap.put(R.id.txt_clean, 3);
        viewIdMap.put(R.id.recycler, 4);
        viewIdMap.put(R.id.txt_apply, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDatePickerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the array length: the root in slot 0 plus five mapped ids, 1 + 5 = 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 5, the
        // txt_apply view, is cast to Button, so the layout must hold a Button there or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // requestRebind() runs after the lock is released, so it never runs while holding this
        // binding's monitor.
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
     * Returns false for every field id. The 0 passed as localFieldCount to super() leaves no local
     * fields to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
