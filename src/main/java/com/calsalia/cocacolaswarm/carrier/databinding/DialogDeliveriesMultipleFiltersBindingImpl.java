/*
 * Creates the filter dialog binding from an inflated root. The public constructor gathers sixteen
 * mapped views plus the ConstraintLayout root into a 17-slot array. The private constructor casts
 * each slot into the base constructor, keeps the root as rootLayout and tags root with this
 * binding. Dirty state lives in mDirtyFlags, guarded by this object's monitor; the constructor
 * ends by marking it pending, and executeBindings() has no views to update and only clears it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogDeliveriesMultipleFiltersBindingImpl extends DialogDeliveriesMultipleFiltersBinding  {

    /**
     * These slot numbers are the indices the private constructor reads. Renumbering an entry
     * without changing the matching bindings[...] cast would hand the wrong view to the base class
     * or throw ClassCastException.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img_go_back, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.txt_clear_filters, 3);
        viewIdMap.put(R.id.view_carriers, 4);
        viewIdMap.put(R.id.txt_carriers, 5);
        viewIdMap.put(R.id.txt_carrier_name, 6);
        viewIdMap.put(R.id.img_expand, 7);
        viewIdMap.put(R.id.view_divide, 8);
        viewIdMap.put(R.id.view_status, 9);
        viewIdMap.put(R.id.txt_status, 10);
        viewIdMap.put(R.id.txt_status_name, 11);
        viewIdMap.put(R.id.img_expand_states, 12);
        viewIdMap.put(R.id.space, 13);
        viewIdMap.put(R.id.btn_continue, 14);
        viewIdMap.put(R.id.group_filters, 15);
        viewIdMap.put(R.id.recycler, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDeliveriesMultipleFiltersBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the array length: slot 0 plus slots 1 to 16 for the sixteen ids above, 1 + 16 =
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private DialogDeliveriesMultipleFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slot 0 has no entry in viewIdMap. It is cast to ConstraintLayout and kept here because
        // the base constructor takes no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setTag(int, Object) stores under a key, apart from the plain tag cleared above, so the
        // two calls do not overwrite each other.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it never runs while holding
        // this binding's monitor.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // A non-volatile long may be written in two halves. Reading it under the same lock as invalidateAll()
        // and executeBindings() guarantees a whole value.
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
            // Writing 0 makes hasPendingBindings() return false until the next invalidateAll(); no
            // view is written.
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
