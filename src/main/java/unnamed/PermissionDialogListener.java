/*
 * Dialog button handler whose type picks the action. Types 1 and 3 call onPermissionDenied on the
 * AddCarrierPhotoDialog held in first. Types 2 and 0 pass the read-external-storage or camera
 * permission name, with null, to method a of second. Any other type throws.
 */
package unnamed;

import android.content.DialogInterface;

import app.delivery.ui.AddCarrierPhotoDialog;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public final Object third;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.type) {
            default: 
                throw null;
            case 3: {
                ((AddCarrierPhotoDialog)this.first).onPermissionDenied();
                return;
            }
            case 2: {
                ((i.b.f.c)this.second).a("android.permission.READ_EXTERNAL_STORAGE", null);
                return;
            }
            case 1: {
                ((AddCarrierPhotoDialog)this.first).onPermissionDenied();
                return;
            }
            // Type 0 leaves the switch and runs the call below with the camera permission.
            case 0: 
        }
        ((i.b.f.c)this.second).a("android.permission.CAMERA", null);
    }

    public PermissionDialogListener(int n, Object object, Object object2, Object object3) {
        this.type = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
