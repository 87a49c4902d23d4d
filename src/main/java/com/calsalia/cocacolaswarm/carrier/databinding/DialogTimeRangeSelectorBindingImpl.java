/*
 * Maps the time range selector's views into the parent binding and tracks a single pending-rebind
 * flag. The table gives the twelve views with ids slots 1 to 12, mapBindings fills a 13-slot
 * array, and the private constructor casts each slot into the parent's parameter order.
 * invalidateAll marks a rebind as pending, and executeBindings clears the mark without touching
 * any view.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public class DialogTimeRangeSelectorBindingImpl extends DialogTimeRangeSelectorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Texts and dividers alternate from slot 3 to slot 12: txt_yesterday is 3, divider_1 is 4,
        // and so on up to divider_5 at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_yesterday, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.txt_last_week, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.txt_last_2_week, 7);
        sViewsWithIds.put(R.id.divider_3, 8);
        sViewsWithIds.put(R.id.txt_last_month, 9);
        sViewsWithIds.put(R.id.divider_4, 10);
        sViewsWithIds.put(R.id.txt_other_range, 11);
        sViewsWithIds.put(R.id.divider_5, 12);
    }
    /**
     * Slot 0 of the bindings array, the ConstraintLayout at the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTimeRangeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root plus twelve table entries, the largest of which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogTimeRangeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order, not slot order. divider1 to
        // divider5 take slots 4, 6, 8, 10 and 12, and txtLast2Week takes slot 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Strips the root's binding layout tag once the views are resolved.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this instance's monitor so that hasPendingBindings on another thread
                // sees the write.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to react to.
        return false;
    }
}
