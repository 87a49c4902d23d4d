/*
 * Exposes the time range selector dialog's close icon and its five choice texts as typed fields:
 * yesterday, last week, last two weeks, last month and another range. inflate builds the tree from
 * R.layout.dialog_time_range_selector and binds it, and bind adopts an existing tree. In both
 * cases DialogTimeRangeSelectorBindingImpl supplies the views to the constructor.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class DialogTimeRangeSelectorBinding extends ViewDataBinding {

    /**
     * Zero, because no observable objects are watched.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtLast2Week;

    @NonNull
    public final TextView txtLastMonth;

    @NonNull
    public final TextView txtLastWeek;

    @NonNull
    public final TextView txtOtherRange;

    @NonNull
    public final TextView txtYesterday;

    /**
     * The five dividers and the title arrive as arguments but are not kept; the other six views
     * become fields.
     */
    public DialogTimeRangeSelectorBinding(Object bindingComponent, View root, int localFieldCount,
                                             View divider1, View divider2, View divider3, View divider4,
                                             View divider5, ImageView imgClose, TextView txtLast2Week,
                                             TextView txtLastMonth, TextView txtLastWeek,
                                             TextView txtOtherRange, TextView txtTitle,
                                             TextView txtYesterday) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.txtLast2Week = txtLast2Week;
        this.txtLastMonth = txtLastMonth;
        this.txtLastWeek = txtLastWeek;
        this.txtOtherRange = txtOtherRange;
        this.txtYesterday = txtYesterday;
    }

    /**
     * Binds an existing time range selector view tree, passing a null binding component.
     */
    public static DialogTimeRangeSelectorBinding bind(@NonNull View view) {
        return (DialogTimeRangeSelectorBinding) ViewDataBinding.bind(null, view, R.layout.dialog_time_range_selector);
    }

    public static DialogTimeRangeSelectorBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_time_range_selector, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
