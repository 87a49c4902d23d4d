package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.wabi.carrier.R;

/**
 * Binding for the phone-entry layout. It has no variables, so it only collects views and keeps one
 * dirty state.
 */
public class FragmentEnterPhoneBindingImpl extends FragmentEnterPhoneBinding {

    /**
     * Maps view ids to slots 1..18 in the bindings array. Slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ScrollView mboundView0;
    /**
     * All bits set at start, so a rebind counts as pending until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lyt, 1);
        sViewsWithIds.put(R.id.txt_telephone_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.view_lyt, 4);
        sViewsWithIds.put(R.id.txt_input_title, 5);
        sViewsWithIds.put(R.id.txt_input_message, 6);
        sViewsWithIds.put(R.id.view_phone_number, 7);
        sViewsWithIds.put(R.id.txt_invitation_code, 8);
        sViewsWithIds.put(R.id.txt_phone_number, 9);
        sViewsWithIds.put(R.id.lyt_flag, 10);
        sViewsWithIds.put(R.id.img_flag, 11);
        sViewsWithIds.put(R.id.txt_country_prefix, 12);
        sViewsWithIds.put(R.id.txt_error, 13);
        // The id lyt_txt_phone fills lytTxtPhone (slot 14), and txtTermsAndConditions fills
        // txtTermsAndConditions (slot 16). Renaming either id in the layout means changing it here.
        sViewsWithIds.put(R.id.lyt_txt_phone, 14);
        sViewsWithIds.put(R.id.txt_phone, 15);
        sViewsWithIds.put(R.id.txtTermsAndConditions, 16);
        sViewsWithIds.put(R.id.lyt_bottom, 17);
        sViewsWithIds.put(R.id.btn_continue, 18);
    }

    /**
     * Size 19 is 18 mapped ids plus the root at slot 0.
     */
    public FragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears only the plain tag. The binding is stored under the R.id.dataBinding key next.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay after all field assignments.
        invalidateAll();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writers in invalidateAll() and executeBindings(), so the read sees their latest value.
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
        return false;
    }
}
