/*
 * Fills the candidate deliveries binding from the view tree. The static table assigns slots 1 to
 * 8, mapBindings fills a 9-slot array, and the private constructor casts the slots for the
 * parent's constructor. The dirty flag tracks only whether a rebind was requested, because the
 * layout declares no variables.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public class FragmentCandidateDeliveriesBindingImpl extends FragmentCandidateDeliveriesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two groups take the last slots, 7 and 8, after the views they can reference.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.img_empty_state, 4);
        sViewsWithIds.put(R.id.txt_explanation, 5);
        sViewsWithIds.put(R.id.txt_actions, 6);
        sViewsWithIds.put(R.id.group_is_empty_state, 7);
        sViewsWithIds.put(R.id.group_has_deliveries, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCandidateDeliveriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0 plus eight entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCandidateDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists groupHasDeliveries first, so slot 8 is cast before slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root ConstraintLayout now that the tree is mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under this instance's lock, and read under the same lock in
                // hasPendingBindings.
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
            // No bindings exist, so only the flag is reset.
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
        // False means no field change calls for a rebind.
        return false;
    }
}
