/*
 * Wires the home layout's views into a binding that binds no data. The public constructor has
 * mapBindings fill a 26-slot array from the static id-to-slot table. The private constructor casts
 * each slot and passes it to the parent in the parent's parameter order. Unlike its sibling
 * bindings, it keeps no separate root field: the root at slot 0 becomes the parent's rootLayout. A
 * single dirty flag, read and written under the instance lock, tracks whether executeBindings()
 * still has to run.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * 25 view ids map to slots 1..25. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Any nonzero value means a rebind is pending. The starting -1 covers the time before the
     * constructor's invalidateAll() sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_status, 2);
        sViewsWithIds.put(R.id.img_contact_support, 3);
        // Guideline at slot 4, like the other views the parent does not store, still needs a slot
        // because the parent constructor takes it as an argument.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.card_deliveries, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.view_animation_ring, 8);
        sViewsWithIds.put(R.id.img_delivery_notification, 9);
        sViewsWithIds.put(R.id.group_animation, 10);
        sViewsWithIds.put(R.id.btn_new_delivery, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.card_no_deliveries, 13);
        sViewsWithIds.put(R.id.map_background, 14);
        sViewsWithIds.put(R.id.view_center, 15);
        sViewsWithIds.put(R.id.img_store, 16);
        sViewsWithIds.put(R.id.txt_store_name, 17);
        sViewsWithIds.put(R.id.txt_store_address, 18);
        sViewsWithIds.put(R.id.txt_active_title, 19);
        sViewsWithIds.put(R.id.txt_elapsed_time, 20);
        sViewsWithIds.put(R.id.txt_stay_tuned, 21);
        sViewsWithIds.put(R.id.txt_stay_tuned_subtitle, 22);
        sViewsWithIds.put(R.id.txt_unavailable_no_deliveries, 23);
        sViewsWithIds.put(R.id.group_no_deliveries, 24);
        // Highest slot; the array size 26 passed to mapBindings must stay one above it.
        sViewsWithIds.put(R.id.img_status_background, 25);
    }

    /**
     * Size 26 is the highest index, 25, plus one for the root at slot 0.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order. For example, bindings[11]
        // (btn_new_delivery) becomes btnNewDelivery, and bindings[0], the root, is the fourth
        // argument and becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // rootLayout was set by super from slot 0 and stands in for a separate root field, so its
        // tag is cleared through it.
        this.rootLayout.setTag(null);
        // The keyed tag lets data binding find this instance from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that invalidateAll() and executeBindings() use, so writes from other threads are visible.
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
            // The value 1 is enough, because hasPendingBindings() only compares against 0.
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings(); this call happens after the lock is
        // released.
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
        // No observable fields are registered, since 0 is passed to super, so there is no change
        // to react to; false requests no rebind.
        return false;
    }
}
