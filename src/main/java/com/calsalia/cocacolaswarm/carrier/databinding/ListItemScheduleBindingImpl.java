/*
 * Binds the schedule list item's layout. A static table maps sixteen view ids to slots, the public
 * constructor has mapBindings fill a 17-slot array from the root view, and the private constructor
 * hands those views to the base class and tags the root with this binding. The layout has no
 * variables and no observed fields, so the dirty-flag methods only record that a rebind was asked
 * for: invalidateAll sets the flag and schedules a pass, and executeBindings just clears it.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class ListItemScheduleBindingImpl extends ListItemScheduleBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills; the private constructor
     * reads views back by that index, not by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. These sixteen ids fill slots 1–16, for the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_monday, 1);
        sViewsWithIds.put(R.id.txt_tuesday, 2);
        sViewsWithIds.put(R.id.txt_wednesday, 3);
        sViewsWithIds.put(R.id.txt_thursday, 4);
        sViewsWithIds.put(R.id.txt_friday, 5);
        sViewsWithIds.put(R.id.txt_saturday, 6);
        sViewsWithIds.put(R.id.txt_sunday, 7);
        sViewsWithIds.put(R.id.group_days, 8);
        sViewsWithIds.put(R.id.txt_range, 9);
        sViewsWithIds.put(R.id.view_monday, 10);
        sViewsWithIds.put(R.id.view_tuesday, 11);
        sViewsWithIds.put(R.id.view_wednesday, 12);
        sViewsWithIds.put(R.id.view_thursday, 13);
        sViewsWithIds.put(R.id.view_friday, 14);
        sViewsWithIds.put(R.id.view_saturday, 15);
        sViewsWithIds.put(R.id.view_sunday, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ListItemScheduleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The null argument is the table of included layouts, of which this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ListItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose once the views are mapped, so it is
        // cleared.
        this.mRootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the same root view get
        // this instance instead of inflating a new binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so a first pass is scheduled; with no variables that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write to views, clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means a pass is pending; the field starts at -1 and invalidateAll
            // sets 1, so both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released and the flag is set, so the scheduled pass finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
}
