/*
 * Concrete binding for activity_home. It maps the layout's views into a nine-slot array, hands
 * them to the parent in parameter order, wraps the ViewStub in a ViewStubProxy and links that
 * proxy back to this binding. executeBindings clears the dirty flag and then runs the stub's own
 * binding when the stub has been inflated with one, so a rebind of the home screen also reaches
 * the nested layout.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.wabi.carrier.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Slots 1 to 8 go to the listed ids and slot 0 to the root ConstraintLayout, which gives the
     * size of 9 used by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.stub_no_permissions, 3);
        sViewsWithIds.put(R.id.view_bkg_black, 4);
        sViewsWithIds.put(R.id.img_orders, 5);
        sViewsWithIds.put(R.id.txt_pending_deliveries_quantity, 6);
        sViewsWithIds.put(R.id.group_screen, 7);
        sViewsWithIds.put(R.id.group_orders, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] holds the ViewStub before inflation. It is wrapped in a proxy so the proxy
        // can take over the inflated view later.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run after super, which is what assigns stubNoPermissions. Linking the containing
        // binding lets the proxy attach the stub's binding to this one once the stub is inflated.
        this.stubNoPermissions.setContainingBinding(this);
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, or when its layout has no binding, hence
        // the check.
        ViewDataBinding stubBinding = stubNoPermissions.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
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
