/*
 * Concrete binding for activity_incoming_delivery. Its constructor asks mapBindings for 29 slots,
 * with the root MotionLayout in slot 0 and 28 tagged views in the slots listed in sViewsWithIds,
 * and passes them to the parent in that class's parameter order. The root is itself the parent's
 * rootLayout field, so no separate root field is kept here. The constructor marks the binding
 * dirty, and executeBindings clears the mark.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ActivityIncomingDeliveryBindingImpl extends ActivityIncomingDeliveryBinding  {

    /**
     * The slot numbers 1 to 28 must stay in step with the indices cast in the constructor. Adding
     * a view means a new entry here, a cast at the matching index and a larger count passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_map, 1);
        sViewsWithIds.put(R.id.txt_new_delivery, 2);
        sViewsWithIds.put(R.id.img_contact_support, 3);
        sViewsWithIds.put(R.id.view_dialog, 4);
        sViewsWithIds.put(com.appsflyer.R.id.progress_circular, 5);
        sViewsWithIds.put(R.id.txt_count_time, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view_total, 8);
        sViewsWithIds.put(R.id.txt_deliver_to, 9);
        sViewsWithIds.put(R.id.txt_address, 10);
        sViewsWithIds.put(R.id.lyt_frame_distance, 11);
        sViewsWithIds.put(R.id.txt_distance, 12);
        sViewsWithIds.put(R.id.txt_ticket_delivery, 13);
        sViewsWithIds.put(R.id.txt_total, 14);
        sViewsWithIds.put(R.id.frame_lyt_total, 15);
        sViewsWithIds.put(R.id.txt_amount_delivery, 16);
        sViewsWithIds.put(R.id.txt_bonus_delivery, 17);
        sViewsWithIds.put(R.id.lyt_frame_bonus, 18);
        sViewsWithIds.put(R.id.txt_amount_bonus, 19);
        sViewsWithIds.put(R.id.txt_delivery_detail, 20);
        sViewsWithIds.put(R.id.recycler, 21);
        sViewsWithIds.put(R.id.btn_decline, 22);
        sViewsWithIds.put(R.id.btn_accept, 23);
        sViewsWithIds.put(R.id.layer_toolbar, 24);
        sViewsWithIds.put(R.id.guideline_tool_bar, 25);
        sViewsWithIds.put(R.id.guideline4, 26);
        sViewsWithIds.put(R.id.guideline_map, 27);
        sViewsWithIds.put(R.id.guideline_card, 28);
    }
    /**
     * Nonzero means a rebind is pending. It starts at -1 and becomes 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityIncomingDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityIncomingDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order and slot order differ. btnAccept comes first but reads bindings[23], the
        // btn_accept slot, btnDecline reads 22, and rootLayout reads slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        // rootLayout is the root taken from slot 0, so this clears the plain tag on the root
        // itself once mapping is done.
        this.rootLayout.setTag(null);
        // Lets the library find this binding from the root view later, for example through bind.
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
        // Schedules the rebind rather than running it now. When it runs, executeBindings clears
        // the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports success for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, since the local field count passed to super is 0, so no
     * change here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
