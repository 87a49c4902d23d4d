/*
 * Concrete binding for a country list row. Its constructor finds the root and the three listed
 * child views in one scan, registers itself on the root view and requests a first rebind. The row
 * has no variables or observed fields, so dirtyFlags only records whether that rebind is still
 * pending.
 */
package com.calsalia.wabi.core.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wabi.carrier.R;

public class ListItemCountriesBindingImpl extends ListItemCountriesBinding {
            /**
             * All bits are set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
             */
            public long dirtyFlags = -1L;

            /**
             * Assigns slots 1 to 3 of the bindings array; the row's root takes slot 0.
             */
            public static final SparseIntArray viewIds = new SparseIntArray();
            static {
                viewIds.put(R.id.img_flag, 1);
            viewIds.put(R.id.txt_country, 2);
            viewIds.put(R.id.img_selected, 3);
            }

            public ListItemCountriesBindingImpl(DataBindingComponent component, View root) {
                // The array size 4 is the root plus the three ids above, so a new id here needs a
                // larger size.
                this(component, root, mapBindings(component, root, 4, null, viewIds));
            }
            private ListItemCountriesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
                super(component, root, 0
                                        ,(ImageView) bindings[1]
                            ,(ImageView) bindings[3]
                            ,(ConstraintLayout) bindings[0]
                            ,(TextView) bindings[2]
                
            );

                                            // Removes the layout tag that identified the row for
                                            // the mapper, then stores this binding under
                                            // R.id.dataBinding so a later bind call on the same
                                            // view returns it.
                                            this.root.setTag(null);
                root.setTag(R.id.dataBinding, this);
                invalidateAll();
                            }

            @Override
            public void invalidateAll() {
                synchronized(this) {
                        // Any nonzero value marks work as pending; requestRebind schedules
                        // executeBindings, which sets it back to 0.
                        dirtyFlags = 0x1L;
                }
                                requestRebind();
            }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                // True while any flag bit remains set. Only executeBindings() resets the flags to 0.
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
