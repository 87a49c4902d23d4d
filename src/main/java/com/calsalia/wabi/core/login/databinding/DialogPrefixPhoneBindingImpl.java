/*
 * Concrete binding for the phone-prefix dialog. The constructor scans the inflated tree once for
 * the four listed view ids, passes the views it finds to the base class, tags the root with this
 * binding and schedules a first rebind. The layout has no variables or observed fields, so the
 * dirty-flag cycle only tracks whether that rebind has run: invalidateAll sets a bit and
 * executeBindings clears it.
 */
package com.calsalia.wabi.core.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.carrier.R;

public class DialogPrefixPhoneBindingImpl extends DialogPrefixPhoneBinding {
               /**
                * All bits are set at first, so hasPendingBindings() reports pending work even before invalidateAll() runs.
                */
               public long dirtyFlags = -1L;

            /**
             * Maps view ids to slots 1 to 4 in the bindings array; slot 0 holds the root.
             */
            public static final SparseIntArray viewIds = new SparseIntArray();
            static {
                viewIds.put(R.id.lyt_constraint, 1);
            viewIds.put(R.id.view_dialog_view_top, 2);
            viewIds.put(R.id.txt_title, 3);
            viewIds.put(R.id.recycler, 4);
            }

            public DialogPrefixPhoneBindingImpl(DataBindingComponent component, View root) {
                // 5 is the array size: the root plus the four ids above.
                this(component, root, mapBindings(component, root, 5, null, viewIds));
            }
            private DialogPrefixPhoneBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
                super(component, root, 0
                                        ,(ConstraintLayout) bindings[1]
                            ,(CoordinatorLayout) bindings[0]
                            ,(RecyclerView) bindings[4]
                            ,(TextView) bindings[3]
                            ,(View) bindings[2]
                
            );

                                            // Clears the layout tag the mapper checked, then
                                            // stores this binding under R.id.dataBinding so later
                                            // lookups on the root find it.
                                            this.root.setTag(null);
                root.setTag(R.id.dataBinding, this);
                invalidateAll();
                            }

            @Override
            public void invalidateAll() {
                synchronized(this) {
                        // Sets one bit; requestRebind then asks the runtime to run executeBindings
                        // on a later frame.
                        dirtyFlags = 0x1L;
                }
                                requestRebind();
            }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                // Returns true while any flag bit is set. Only executeBindings() clears it to 0.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

                @Override
        public void executeBindings(){
            synchronized(this) {
                dirtyFlags = 0;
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
