/*
 * Exposes the candidate deliveries screen's views: a swipe-refresh list, a group for the list
 * state, and an empty-state group with explanation and action texts. inflate builds the tree from
 * R.layout.fragment_candidate_deliveries and binds it, and bind adopts an existing tree.
 * FragmentCandidateDeliveriesBindingImpl supplies the views to the constructor in both cases.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.carrier.R;

public abstract class FragmentCandidateDeliveriesBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * A ConstraintLayout Group applies one visibility change to every view it references, so this
     * group and groupIsEmptyState each move a whole set of views at once.
     */
    @NonNull
    public final Group groupHasDeliveries;

    @NonNull
    public final Group groupIsEmptyState;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView txtActions;

    @NonNull
    public final TextView txtExplanation;

    /**
     * The empty-state image and the title are passed in but not stored.
     */
    public FragmentCandidateDeliveriesBinding(Object bindingComponent, View root,
                                                 int localFieldCount, Group groupHasDeliveries,
                                                 Group groupIsEmptyState, ImageView imgEmptyState,
                                                 RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
                                                 TextView txtActions, TextView txtExplanation,
                                                 TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.groupHasDeliveries = groupHasDeliveries;
        this.groupIsEmptyState = groupIsEmptyState;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.txtActions = txtActions;
        this.txtExplanation = txtExplanation;
    }

    /**
     * Attaches to an existing tree from the candidate deliveries layout, using a null binding
     * component.
     */
    public static FragmentCandidateDeliveriesBinding bind(@NonNull View view) {
        return (FragmentCandidateDeliveriesBinding) ViewDataBinding.bind(null, view,
                R.layout.fragment_candidate_deliveries);
    }

    public static FragmentCandidateDeliveriesBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_candidate_deliveries, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
