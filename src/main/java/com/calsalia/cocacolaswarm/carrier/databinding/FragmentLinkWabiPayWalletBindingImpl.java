package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class FragmentLinkWabiPayWalletBindingImpl extends FragmentLinkWabiPayWalletBinding {

    /**
     * Maps 11 view ids to slots 1..11. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings() reports true until executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.layout_input_user_name, 3);
        sViewsWithIds.put(R.id.input_username, 4);
        sViewsWithIds.put(R.id.layout_input_password, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.view_error, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.space_error, 9);
        // btn_link_wabipay fills btnLinkWabipay (slot 10), and group_error_message fills
        // groupErrorMessage (slot 11).
        sViewsWithIds.put(R.id.btn_link_wabipay, 10);
        sViewsWithIds.put(R.id.group_error_message, 11);
    }

    /**
     * Size 12 is 11 mapped ids plus the root at slot 0.
     */
    public FragmentLinkWabiPayWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentLinkWabiPayWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag. The binding goes under the R.id.dataBinding key next.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Stays last so every field is set before it runs.
        invalidateAll();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers in invalidateAll() and executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // nothing is bound from variables, so running the bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized (this) {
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
