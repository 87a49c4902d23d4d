/*
 * Wires the manage-stock layout's views into a binding that binds no data. The public constructor
 * has mapBindings fill a 23-slot array from the static id-to-slot table. The private constructor
 * casts the 22 id slots into the parent constructor's parameter order and keeps slot 0 as the root
 * ConstraintLayout. It then tags the root with this binding and calls invalidateAll(). After that,
 * invalidateAll() sets the dirty flag and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() tests it, all under the instance lock.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class FragmentManageStockBindingImpl extends FragmentManageStockBinding {

    /**
     * Slot table from view id to array index, filled once in the static block and shared by all
     * instances. It covers ids for slots 1 to 22; slot 0, the root, is absent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, so a rebind counts as pending from construction. invalidateAll() sets it to 1
     * and executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_filter, 2);
        sViewsWithIds.put(R.id.img_contact_support, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.group_minimum_basic_packs_alert, 5);
        sViewsWithIds.put(R.id.view_alert_packs_minimum, 6);
        sViewsWithIds.put(R.id.img_outstanding, 7);
        sViewsWithIds.put(R.id.txt_title_minimum_basic_packs_basic, 8);
        sViewsWithIds.put(R.id.img_only_basics, 9);
        sViewsWithIds.put(R.id.txt_only_basics, 10);
        sViewsWithIds.put(R.id.txt_minimum_basic_packs_alert, 11);
        sViewsWithIds.put(R.id.group_basic_packs_progress, 12);
        sViewsWithIds.put(R.id.view_basic_packs_progress, 13);
        sViewsWithIds.put(R.id.img_products, 14);
        sViewsWithIds.put(R.id.txt_active_packs, 15);
        sViewsWithIds.put(R.id.txt_minimum_quantity, 16);
        // progressbar fills progressbar (slot 17), and swipe fills swipe (slot 21).
        // Renaming these ids in the layout means changing them here.
        sViewsWithIds.put(R.id.progressbar, 17);
        sViewsWithIds.put(R.id.txt_range, 18);
        sViewsWithIds.put(R.id.space_basic_packs, 19);
        sViewsWithIds.put(R.id.snackbar_minimum_stock, 20);
        sViewsWithIds.put(R.id.swipe, 21);
        sViewsWithIds.put(R.id.recycler, 22);
    }

    /**
     * 23 slots: the highest id slot, 22 for recycler, plus the root at 0.
     */
    public FragmentManageStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentManageStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so bindings[12]
        // (group_basic_packs_progress) comes first and bindings[22] (recycler) is ninth. A cast
        // that doesn't match the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Space) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before the binding itself is stored under R.id.dataBinding on the
        // next line.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules the first executeBindings().
        invalidateAll();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that invalidateAll() and executeBindings() write with.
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
        // With no observable fields, since 0 is passed to super, no field change can occur, and
        // false requests no rebind.
        return false;
    }
}
