/*
 * Gives typed access to the camera and gallery texts of the upload image dialog. The binding is
 * built from R.layout.dialog_upload_image through inflate or attached to an existing tree through
 * bind. DialogUploadImageBindingImpl resolves the views and calls the constructor.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class DialogUploadImageBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtGallery;

    /**
     * Only txtCamera and txtGallery are kept; the two icons, the top text and the two plain views
     * are accepted and dropped.
     */
    public DialogUploadImageBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView imgCamera, ImageView imgGallery, TextView txtCamera,
                                       TextView txtGallery, TextView txtTop, View viewDivide,
                                       View viewTop) {
        super(bindingComponent, root, localFieldCount);
        this.txtCamera = txtCamera;
        this.txtGallery = txtGallery;
    }

    /**
     * Uses a null binding component, and the layout id selects the concrete binding.
     */
    public static DialogUploadImageBinding bind(@NonNull View view) {
        return (DialogUploadImageBinding) ViewDataBinding.bind(null, view, R.layout.dialog_upload_image);
    }

    public static DialogUploadImageBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.dialog_upload_image, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
