/*
 * Concrete binding for activity_add_carrier. The public constructor collects the layout's views
 * into an array indexed by the numbers in sViewsWithIds, passes them to the abstract parent in its
 * parameter order, tags the root with this binding and marks it dirty. The layout has no variables
 * or observable fields, so the dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ActivityAddCarrierBindingImpl extends ActivityAddCarrierBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root ScrollView,
     * so the numbers run from 1 to 14, which is why mapBindings is asked for 15 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_top, 2);
        sViewsWithIds.put(R.id.view_bkg, 3);
        sViewsWithIds.put(R.id.layout_phone, 4);
        sViewsWithIds.put(R.id.etxt_phone, 5);
        sViewsWithIds.put(R.id.txt_country_prefix, 6);
        sViewsWithIds.put(R.id.layout_name, 7);
        sViewsWithIds.put(R.id.etxt_name, 8);
        sViewsWithIds.put(R.id.view_bkg_error, 9);
        sViewsWithIds.put(R.id.view_bkg_avatar, 10);
        sViewsWithIds.put(R.id.img_camera, 11);
        sViewsWithIds.put(R.id.img_carrier_avatar, 12);
        sViewsWithIds.put(R.id.txt_upload_photo, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1. A value
     * of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAddCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. For example, btn_continue maps to 14,
        // so bindings[14] becomes btnContinue. The 0 passed as the third argument means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
