/*
 * Connects the metrics screen's inflated views to typed references and to four included
 * delivery-data sub-bindings, with no bound variables. The public constructor calls mapBindings
 * with the include table and the id table to fill a 24-slot array. The private constructor then
 * casts each slot into the superclass constructor, registers the includes as contained, clears the
 * lookup tags and stores itself on the root. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll sets it and cascades to the four includes, and
 * executeBindings clears it and runs each include's pending bindings.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public class FragmentMetricsBindingImpl extends FragmentMetricsBinding {

    /**
     * Declares that the layout_deliveries_data layout is included four times inside the view at
     * slot 1. The 24 is the total slot count, matching the size given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.layouts[1] = new String[] {"layout_deliveries_data", "layout_deliveries_data", "layout_deliveries_data", "layout_deliveries_data"};
        // These four includes receive slots 2 to 5 of the bindings array.
        sIncludes.indexes[1] = new int[] {2, 3, 4, 5};
        sIncludes.layoutIds[1] = new int[] {R.layout.layout_deliveries_data, R.layout.layout_deliveries_data, R.layout.layout_deliveries_data, R.layout.layout_deliveries_data};
        // Maps view ids to slots 6 to 23. Slot 0 is the root and slot 1 the container, so 1 + 1 +
        // 4 + 18 gives the 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_range_filter, 7);
        sViewsWithIds.put(R.id.img_calendar_show_picker, 8);
        sViewsWithIds.put(R.id.view_sales, 9);
        sViewsWithIds.put(R.id.txt_title_sales, 10);
        sViewsWithIds.put(R.id.txt_sales_amount, 11);
        sViewsWithIds.put(R.id.txt_turnover, 12);
        sViewsWithIds.put(R.id.space_sales, 13);
        sViewsWithIds.put(R.id.view_metrics, 14);
        sViewsWithIds.put(R.id.txt_title_orders, 15);
        sViewsWithIds.put(R.id.space_metrics, 16);
        sViewsWithIds.put(R.id.view_hours, 17);
        sViewsWithIds.put(R.id.txt_title_connection_hours, 18);
        sViewsWithIds.put(R.id.txt_hours_accomplished_quantity, 19);
        sViewsWithIds.put(R.id.txt_hours_accomplished, 20);
        sViewsWithIds.put(R.id.space_carriers_quantity, 21);
        sViewsWithIds.put(R.id.view_see_schedule, 22);
        sViewsWithIds.put(R.id.btn_see_schedule, 23);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mDeliveriesContainer;

    public FragmentMetricsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMetricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind to the superclass parameters by position, so each cast's slot must stay
        // in step with that parameter list. The included bindings go in as slots 5, 3, 4, 2, and
        // the 4 is the local field count.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding) bindings[5]
            , (com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding) bindings[3]
            , (com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding) bindings[4]
            , (com.calsalia.cocacolaswarm.carrier.databinding.LayoutDeliveriesDataBinding) bindings[2]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            );
        // Each include is marked as contained so that its rebind requests go through this binding.
        // The null checks skip any include that is missing from the array.
        if (this.deliveriesFirst != null) {
            setContainedBinding(this.deliveriesFirst);
        }
        if (this.deliveriesSecond != null) {
            setContainedBinding(this.deliveriesSecond);
        }
        if (this.deliveriesThird != null) {
            setContainedBinding(this.deliveriesThird);
        }
        if (this.deliveriesFourth != null) {
            setContainedBinding(this.deliveriesFourth);
        }
        // Slot 1 is the ConstraintLayout that holds the four includes.
        this.mDeliveriesContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings matched on, now that the views are captured.
        this.mDeliveriesContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on its root so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so the -1 starting value of mDirtyFlags is replaced
        // with 16 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll writes it under. A long field is
        // not written atomically without that lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The includes are run from here because they are contained in this binding rather than
        // scheduling themselves.
        executeBindingsOn(deliveriesFourth);
        executeBindingsOn(deliveriesSecond);
        executeBindingsOn(deliveriesThird);
        executeBindingsOn(deliveriesFirst);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four includes has some. The first
        // true skips the remaining checks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveriesFourth.hasPendingBindings()) {
            return true;
        }
        if (deliveriesSecond.hasPendingBindings()) {
            return true;
        }
        if (deliveriesThird.hasPendingBindings()) {
            return true;
        }
        if (deliveriesFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1L << 4, the bit just past the four local field slots given to the superclass.
            this.mDirtyFlags = 16;
        }
        // Each include is invalidated as well, so a full rebind also refreshes the four
        // delivery-data rows.
        deliveriesFourth.invalidateAll();
        deliveriesSecond.invalidateAll();
        deliveriesThird.invalidateAll();
        deliveriesFirst.invalidateAll();
        // requestRebind schedules executeBindings instead of running it inline.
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
        // No observable field is registered, so a field change never triggers a rebind here.
        return false;
    }
}
