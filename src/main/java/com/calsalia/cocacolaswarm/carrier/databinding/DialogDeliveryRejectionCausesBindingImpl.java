/*
 * Builds the rejection causes binding by collecting ten mapped ids plus the CoordinatorLayout root
 * into an eleven-slot array and casting every slot into the base constructor. It declares no root
 * field of its own, because the base class holds slot 0. This class clears that view's plain tag,
 * tags root with itself and marks the binding pending; executeBindings() only clears the flags.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogDeliveryRejectionCausesBindingImpl extends DialogDeliveryRejectionCausesBinding  {

    /**
     * Numbering starts at 1 because slot 0 is the CoordinatorLayout cast in the private
     * constructor.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.lyt_constraint, 1);
        viewIdMap.put(R.id.btn_cancel, 2);
        viewIdMap.put(R.id.img_close, 3);
        viewIdMap.put(R.id.txt_explanation, 4);
        viewIdMap.put(R.id.txt_warning_max_characters, 5);
        viewIdMap.put(R.id.txt_title, 6);
        viewIdMap.put(R.id.view_bottom_sheet, 7);
        viewIdMap.put(R.id.recycler, 8);
        viewIdMap.put(R.id.lyt_input_reason, 9);
        viewIdMap.put(R.id.input_reason, 10);
    }

    public DialogDeliveryRejectionCausesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 = slot 0 + ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private DialogDeliveryRejectionCausesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextInputEditText cast on slot 10 throws ClassCastException if the input_reason view
        // is a plain EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Reached through the base field that super() set; slot 0 went into the
        // lytCoordinatorBinding parameter.
        this.coordinatorRoot.setTag(null);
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
     * Returns false for every id. The 0 passed as localFieldCount to super() leaves no local
     * fields to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
