/*
 * Opens a photo picker dialog when clicked and waits for its result through the activity's
 * fragment manager, keyed by AddCarrierPhotoDialog.RESULT_KEY. The returned URI is converted to
 * Base64. On success the value goes into the activity's view model; on failure the error styling
 * is shown. Each click registers the listener again, and the fragment manager replaces any earlier
 * listener for the same key.
 */
package app.delivery.ui

import android.net.Uri
import android.view.View
import android.widget.Toast
import app.extensions.setTextColorResource
import app.extensions.show
import app.extensions.uriToBase64
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.AddCarrierActivity

class AvatarPickClickListener(private val activity: AddCarrierActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AddCarrierPhotoDialog().show(activity.supportFragmentManager)
        activity.supportFragmentManager.setFragmentResultListener(
            AddCarrierPhotoDialog.RESULT_KEY, activity
        ) { _, bundle ->
            val uri = bundle.getParcelable("result_uri") as Uri?
            val imgBase64 = uri?.uriToBase64(activity)

            // A null result takes the error branch. That happens both when the bundle has no URI
            // and when the Base64 conversion returns null.
            if (imgBase64 != null) {
                activity.binding.viewBkgError.visibility = View.GONE
                activity.binding.txtUploadPhoto.setTextColorResource(R.color.blue_424f74)

                activity.viewModel.imageInput.value = imgBase64
                // nameInput (the preview's address) is only updated on success. A failure clears
                // the image but keeps the previous preview.
                activity.viewModel.nameInput.value = uri.toString()
            } else {
                // The error branch also sets imageInput to null, so a previously chosen image is
                // dropped.
                activity.binding.viewBkgError.visibility = View.VISIBLE
                activity.binding.txtUploadPhoto.setTextColorResource(R.color.colorPrimary)
                activity.viewModel.imageInput.value = null
                Toast.makeText(activity, R.string.img_max_size, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
