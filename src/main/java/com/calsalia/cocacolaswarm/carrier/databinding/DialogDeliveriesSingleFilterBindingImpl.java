/*
 * Builds the single filter dialog binding by mapping six ids plus the ConstraintLayout root into a
 * seven-slot array and casting each slot into the base constructor. The root is stored as
 * rootLayout, and root is tagged with this binding before invalidateAll() marks it pending;
 * executeBindings() only clears the flags.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogDeliveriesSingleFilterBindingImpl extends DialogDeliveriesSingleFilterBinding  {

    /**
     * Slots 1 to 6 follow the order the ids appear here. btn_continue is slot 6 and is the first
     * view passed to the base constructor.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img_go_back, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.txt_clear_filters, 3);
        viewIdMap.put(R.id.recycler, 4);
        viewIdMap.put(R.id.view_bkg_btn, 5);
        viewIdMap.put(R.id.btn_continue, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDeliveriesSingleFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 = slot 0 for the root + six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DialogDeliveriesSingleFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the view_bkg_btn view, is cast only to View, so any view type is accepted there;
        // the other five casts throw ClassCastException on a mismatched type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called only after the fields and tags are set. Moving it earlier would run requestRebind() before
        // rootLayout is assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets only bit 0x1. hasPendingBindings() reports true until executeBindings() zeroes the flags.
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
            // Runs under the same lock as invalidateAll(), so a set from one thread and a clear
            // from another cannot interleave mid-write.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Ignores both arguments and returns true for any id and value, including null.
     */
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
