/*
 * Concrete binding for activity_my_delivery_detail. It maps 17 tagged views plus the root into an
 * 18-slot array and passes them to the parent in that class's parameter order. Slot 0 holds a
 * SwipeRefreshLayout, and the other slots cover the support and close icons, the date, state,
 * payment, location and product texts and icons, two RecyclerViews and a Group. The dirty flag is
 * the only state: the constructor sets it through invalidateAll, and executeBindings clears it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ActivityMyDeliveryDetailBindingImpl extends ActivityMyDeliveryDetailBinding  {

    /**
     * Slot numbers follow the order in which the ids are listed, from 1 to 17. Adding a view means
     * adding an entry here, a cast at the matching index, and raising the 18 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_contact_support, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_top, 3);
        sViewsWithIds.put(R.id.txt_date_time, 4);
        sViewsWithIds.put(R.id.txt_state, 5);
        sViewsWithIds.put(R.id.img_bill, 6);
        sViewsWithIds.put(R.id.txt_payment_method_title, 7);
        sViewsWithIds.put(R.id.txt_payment_method, 8);
        sViewsWithIds.put(R.id.recycler_bill, 9);
        sViewsWithIds.put(R.id.img_location, 10);
        sViewsWithIds.put(R.id.txt_location_title, 11);
        sViewsWithIds.put(R.id.txt_location, 12);
        sViewsWithIds.put(R.id.img_products, 13);
        sViewsWithIds.put(R.id.txt_products_title, 14);
        sViewsWithIds.put(R.id.txt_units, 15);
        sViewsWithIds.put(R.id.recycler_product_breakdown, 16);
        sViewsWithIds.put(R.id.group_address, 17);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the largest slot number, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMyDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the Group at slot 17 and the ninth is the root SwipeRefreshLayout
        // at slot 0, so the parent's order is not the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Runs after super, so the inherited swipeRefresh field is already set.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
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

    /**
     * Accepts any variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
