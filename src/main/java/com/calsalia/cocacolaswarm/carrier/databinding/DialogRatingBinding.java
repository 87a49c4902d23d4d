/*
 * Declares the typed view handles for the rating dialog and the two static entry points that
 * produce them. inflate builds the tree from R.layout.dialog_rating and binds it, while bind wraps
 * a tree that already exists. Either path ends in DialogRatingBindingImpl, which looks up the
 * views and passes them to the constructor here. Callers then reach the close icon, rating bar,
 * notes field, rating button and the two layout containers through the final fields.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.carrier.R;

public abstract class DialogRatingBinding extends ViewDataBinding {

    /**
     * Matches the literal 0 that the Impl passes as localFieldCount, because the layout watches no
     * observable objects.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final Button btnRating;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextInputEditText txtNotes;

    /**
     * Takes one argument per view that has an id, in the Impl's slot order, but keeps only six as
     * fields. The RatingBar arrives as ratingBar and is stored in rating.
     */
    public DialogRatingBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button btnRating, CardView cardViewButtons, ImageView imgAvatar,
                                  ImageView imgClose, CoordinatorLayout coordinatorLayout,
                                  TextInputLayout lytInput, MotionLayout motionLayout,
                                  RatingBar ratingBar, Space spaceBottomTxtExplanation,
                                  TextView txtExplanation, TextInputEditText txtNotes,
                                  TextView txtTitle, View viewTop) {
        super(bindingComponent, root, localFieldCount);
        this.btnRating = btnRating;
        this.imgClose = imgClose;
        this.coordinatorLayout = coordinatorLayout;
        this.motionLayout = motionLayout;
        this.rating = ratingBar;
        this.txtNotes = txtNotes;
    }

    /**
     * Attaches to a view inflated from R.layout.dialog_rating with a null binding component and
     * casts the result to this abstract type.
     */
    public static DialogRatingBinding bind(@NonNull View view) {
        return (DialogRatingBinding) ViewDataBinding.bind(null, view, R.layout.dialog_rating);
    }

    public static DialogRatingBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_rating, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
