/*
 * Concrete binding for activity_update_carrier. A root ScrollView in slot 0 and twelve tagged
 * views in slots 1 to 12 are mapped into a 13-slot array and passed to the parent in its parameter
 * order. After tagging the root with this binding, the constructor marks it dirty; executeBindings
 * only clears that mark, since no variables or observables exist.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ActivityUpdateCarrierBindingImpl extends ActivityUpdateCarrierBinding  {

    /**
     * Slots differ from the add-carrier layout even for shared ids. For example, btn_continue is
     * 12 here and 14 there, so indices cannot be copied between the two classes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_top, 2);
        sViewsWithIds.put(R.id.view_bkg_error, 3);
        sViewsWithIds.put(R.id.view_bkg, 4);
        sViewsWithIds.put(R.id.view_bkg_avatar, 5);
        sViewsWithIds.put(R.id.img_carrier_avatar, 6);
        sViewsWithIds.put(R.id.txt_upload_photo, 7);
        sViewsWithIds.put(R.id.layout_name, 8);
        sViewsWithIds.put(R.id.etxt_name, 9);
        sViewsWithIds.put(R.id.txt_phone, 10);
        sViewsWithIds.put(R.id.txt_carrier_label, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    /**
     * Guarded by this. Nonzero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdateCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityUpdateCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtCarrierLabel is slot 11 and txtPhone is slot 10, so the sixth and seventh arguments
        // read slots 11 and then 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The root ScrollView is kept only in this subclass, because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Queues the rebind; a caller that needs it at once can use executePendingBindings.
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
