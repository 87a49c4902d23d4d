/*
 * Builds the carrier-row binding from a row's view tree. The public constructor has mapBindings
 * fill an 8-slot array from the id table, and the private constructor casts the slots into the
 * superclass constructor, clears the root's lookup tag and stores itself on the root. With no
 * variables, the dirty flag only records a requested rebind, which executeBindings clears.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ListItemCarrierInfoBindingImpl extends ListItemCarrierInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7; slot 0 is the RelativeLayout root, giving the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_carrier_avatar, 1);
        sViewsWithIds.put(R.id.txt_carrier_name, 2);
        sViewsWithIds.put(R.id.txt_carrier_phone, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.view_divide, 5);
        sViewsWithIds.put(R.id.img_switch, 6);
        sViewsWithIds.put(R.id.img_edit_carrier, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public ListItemCarrierInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListItemCarrierInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order. For example, slot 7, the
        // edit icon, is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the row's root view.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only, since nothing is written into views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change schedules a rebind.
        return false;
    }
}
