/*
 * Builds the my-deliveries binding from a view tree. The public constructor asks mapBindings for a
 * 17-slot array using the id table, and the private constructor casts the slots into the
 * superclass constructor, clears the root's lookup tag and registers itself on the root. The
 * layout has no variables or includes, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class FragmentMyDeliveriesBindingImpl extends FragmentMyDeliveriesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16. Slot 0 is the root ConstraintLayout, which gives the 17 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.btn_filter_no_store_admin, 2);
        sViewsWithIds.put(R.id.txt_title_no_store_admin, 3);
        sViewsWithIds.put(R.id.space_title, 4);
        sViewsWithIds.put(R.id.view_gradient, 5);
        sViewsWithIds.put(R.id.txt_title_store_admin, 6);
        sViewsWithIds.put(R.id.btn_filter_store_admin, 7);
        sViewsWithIds.put(R.id.img_no_deliveries, 8);
        sViewsWithIds.put(R.id.txt_no_deliveries, 9);
        sViewsWithIds.put(R.id.txt_no_deliveries_explanation, 10);
        sViewsWithIds.put(R.id.group_no_deliveries, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.txt_range_filter, 14);
        sViewsWithIds.put(R.id.group_no_store_admin, 15);
        sViewsWithIds.put(R.id.group_store_admin, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FragmentMyDeliveriesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No include table is passed because no layouts are included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentMyDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked. Each cast's slot must
        // match the superclass parameter at the same position; for example, slot 9 is the
        // SpannedTextView passed as txtNoDeliveries.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.calsalia.cocacolaswarm.base.widget.SpannedTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root view itself.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 starting value of mDirtyFlags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no values to write into views.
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
        // Always returns false, so no field change ever schedules a rebind.
        return false;
    }
}
