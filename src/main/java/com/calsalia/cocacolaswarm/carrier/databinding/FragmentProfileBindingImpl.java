/*
 * Builds the profile binding from a view tree. The public constructor has mapBindings fill a
 * 23-slot array from the id table, and the private constructor casts the slots into the superclass
 * constructor's parameter order, clears the root's lookup tag and registers itself on the root.
 * With no variables, includes or observed fields, the dirty flag only marks that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.carrier.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 22. Slot 0 is the NestedScrollView root, so mapBindings is asked for
        // 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.img_carrier, 4);
        sViewsWithIds.put(R.id.txt_carrier_name, 5);
        sViewsWithIds.put(R.id.txt_store_name, 6);
        sViewsWithIds.put(R.id.txt_carrier_address, 7);
        sViewsWithIds.put(R.id.txt_carrier_phone, 8);
        sViewsWithIds.put(R.id.txt_carrier_rating, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.card_view_link_wabi_pay, 11);
        sViewsWithIds.put(R.id.img_wabi_pay, 12);
        sViewsWithIds.put(R.id.txt_wallet_wabipay, 13);
        sViewsWithIds.put(R.id.txt_explanation_wallet_wabipay, 14);
        sViewsWithIds.put(R.id.btn_link_wabipay, 15);
        sViewsWithIds.put(R.id.view_register, 16);
        sViewsWithIds.put(R.id.txt_title_register, 17);
        sViewsWithIds.put(R.id.img_register, 18);
        sViewsWithIds.put(R.id.btn_go_to_playstore, 19);
        sViewsWithIds.put(R.id.space_bottom_view_wabi_pay, 20);
        sViewsWithIds.put(R.id.group_go_to_playstore, 21);
        sViewsWithIds.put(R.id.txt_terms, 22);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mRootLayout;

    public FragmentProfileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passes null for the include table because no layouts are included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order, not slot order. For example, slot 9,
        // found through R.id.txt_carrier_rating, is cast to RatingBar and passed as ratingBar
        // after the phone text in slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the scrolling root container.
        this.mRootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings matched on.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 starting value of mDirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock; there are no values to write into views.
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
            // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
        // Always returns false because no observable fields are registered.
        return false;
    }
}
