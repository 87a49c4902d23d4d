/*
 * Wires the current-delivery layout's views into a binding that binds no data. The public
 * constructor has mapBindings collect the views into a 24-slot array by using the static
 * id-to-slot table. The private constructor then casts each slot and hands it to the parent
 * constructor, keeps slot 0 as the root FrameLayout, tags the root with this binding and calls
 * invalidateAll(). The dirty flag is the only mutable state. invalidateAll() sets it and asks for
 * a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero,
 * all under the instance lock.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.wabi.carrier.R;

public class FragmentCurrentDeliveryBindingImpl extends FragmentCurrentDeliveryBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. It is static, so
     * it is built once in the static block and shared by every instance. Slot 0 is absent because
     * that slot holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root FrameLayout from slot 0. It is kept here because the parent constructor receives only
     * slots 1 to 23.
     */
    public final FrameLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings() reports a pending rebind even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_bkg, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.view_grey_bkg, 3);
        sViewsWithIds.put(R.id.view_title_bkg, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.view_percent, 8);
        sViewsWithIds.put(R.id.view_gray, 9);
        sViewsWithIds.put(R.id.txt_title_estimated_time, 10);
        sViewsWithIds.put(R.id.recycler_estimated_times, 11);
        sViewsWithIds.put(R.id.view_separator_estimated_time, 12);
        sViewsWithIds.put(R.id.txt_where, 13);
        sViewsWithIds.put(R.id.txt_shipped_address, 14);
        sViewsWithIds.put(R.id.txt_note, 15);
        sViewsWithIds.put(R.id.view_1, 16);
        sViewsWithIds.put(R.id.txt_payment_method_title, 17);
        sViewsWithIds.put(R.id.txt_payment_method, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.btn_chat, 20);
        sViewsWithIds.put(R.id.btn_prepare_delivery, 21);
        sViewsWithIds.put(R.id.btn_detail, 22);
        sViewsWithIds.put(R.id.guideline_view_percent, 23);
    }

    /**
     * The count 24 is the highest slot, 23 for guideline_view_percent, plus one for the root at
     * slot 0. A new id with a higher slot means this count must grow with it.
     */
    public FragmentCurrentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentCurrentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the first one, bindings[7], is the view with id btn_cancel. Each cast must match that
        // view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so data binding can return
        // this instance when asked for the root's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write with, so a change made on another
        // thread is seen here.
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
