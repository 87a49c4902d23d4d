/*
 * Creates the delivery detail binding: eighteen mapped ids plus the MotionLayout root fill a
 * nineteen-slot array. Every slot, root included, is cast into the base constructor in its
 * parameter order. No rootLayout field is declared, because the base class's motionRoot already
 * holds slot 0. The constructor clears that view's plain tag, tags root with this binding and
 * marks the binding pending.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import com.wabi.carrier.R;

public class DialogDeliveryDetailBindingImpl extends DialogDeliveryDetailBinding  {

    /**
     * card_top gets slot 1 and is cast to MaterialCardView, while card_bottom (8) and card_message
     * (16) are cast to CardView.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.card_top, 1);
        viewIdMap.put(R.id.view_top, 2);
        viewIdMap.put(R.id.img_close, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.img_contact_support, 5);
        viewIdMap.put(R.id.txt_warning, 6);
        viewIdMap.put(R.id.recycler_items, 7);
        viewIdMap.put(R.id.card_bottom, 8);
        viewIdMap.put(R.id.space_top, 9);
        viewIdMap.put(R.id.txt_title_estimated_time, 10);
        viewIdMap.put(R.id.recycler_estimated_times, 11);
        viewIdMap.put(R.id.group_estimated_times, 12);
        viewIdMap.put(R.id.view_divider, 13);
        viewIdMap.put(R.id.txt_payment_method_title, 14);
        viewIdMap.put(R.id.txt_payment_method, 15);
        viewIdMap.put(R.id.card_message, 16);
        viewIdMap.put(R.id.txt_message, 17);
        viewIdMap.put(R.id.btn_ready, 18);
    }

    public DialogDeliveryDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 = root in slot 0 + 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private DialogDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the first argument is slot 18, btn_ready, and
        // slot 0 goes fifth, as the MotionLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            );
        // This works only because the base constructor has already stored slot 0 in motionRoot; if
        // that field were not set here, this call would throw NullPointerException.
        this.motionRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flags were set to 1 under the lock above; hasPendingBindings() reports true until
        // executeBindings() sets them back to 0.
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
     * No field is observed, so every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
