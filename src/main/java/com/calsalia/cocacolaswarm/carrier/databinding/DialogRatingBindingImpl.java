/*
 * Builds the concrete rating-dialog binding. A static table gives each view with an id a slot,
 * mapBindings fills a 13-slot array from the view tree, and the private constructor casts each
 * slot to its view type for the parent's fields. The layout has no variables and no observed
 * fields, so the dirty flag only records that a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public class DialogRatingBindingImpl extends DialogRatingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 of the bindings array holds the root view. The highest
        // slot is 12, for btn_rating, which is why the array size is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.txt_explanation, 7);
        sViewsWithIds.put(R.id.space_bottom_txt_explanation, 8);
        sViewsWithIds.put(R.id.lyt_input, 9);
        sViewsWithIds.put(R.id.txt_notes, 10);
        sViewsWithIds.put(R.id.card_view_buttons, 11);
        sViewsWithIds.put(R.id.btn_rating, 12);
    }

    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view listed in sViewsWithIds into its slot, so the
        // size must exceed the largest slot. The null argument means there are no included layouts
        // to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root CoordinatorLayout. Clearing its tag removes the layout tag that
        // mapBindings used to recognise the root.
        this.coordinatorLayout.setTag(null);
        // Lets ViewDataBinding.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing per variable to track; any nonzero
                // value means a rebind is pending.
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
            // No view depends on a variable, so running the bindings only clears the pending flag.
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
}
