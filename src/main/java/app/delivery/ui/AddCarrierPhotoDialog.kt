/*
 * Bottom sheet that gets a photo either from the camera app or from an image picker, and returns
 * its Uri to the parent through the fragment result API under RESULT_KEY, with the bundle key
 * "result_uri". Each button checks its runtime permission first. If the system asks for a
 * rationale, it shows one. Otherwise it asks through a permission launcher whose grant callback
 * starts the same flow as the already-granted path. For the camera, launchCamera creates the
 * target file before launching and keeps its path in currentPhotoPath, which the result callback
 * reads later, so that path is saved across recreation.
 */
package app.delivery.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.DialogUploadImageBinding
import java.io.File
import java.io.IOException

class AddCarrierPhotoDialog : BottomSheetDialogFragment() {
    /**
     * Set by launchCamera before the capture intent is launched, and read in the cameraLauncher
     * callback to build the returned Uri.
     */
    lateinit var currentPhotoPath: String

    /**
     * Every launcher is registered as a property initializer, so registration happens before the
     * fragment is created, as the activity-result API requires. A denied permission does nothing
     * and the sheet stays open.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The parent receives a plain file Uri built from the saved path, not the
                // FileProvider Uri given to the camera, because the image arrives only through
                // that file and result.data is not read.
                val uri = Uri.fromFile(File(currentPhotoPath))
                setFragmentResult(RESULT_KEY, Bundle().apply { putParcelable("result_uri", uri) })
                dismiss()
            }
        }

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val intent =
                    Intent(
                        Intent.ACTION_GET_CONTENT,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                intent.type = "image/*"
                galleryLauncher.launch(intent)
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns a content Uri as the intent's data. If that Uri is missing,
                // no result is posted, but the sheet still dismisses.
                val capturedUri = result.data?.data

                if (capturedUri != null) {
                    setFragmentResult(RESULT_KEY, Bundle().apply { putParcelable("result_uri", capturedUri) })
                }
                dismiss()
            }
        }

    /**
     * Creates a uniquely named image*.jpg in the app's external Pictures directory and passes it
     * as EXTRA_OUTPUT. If createTempFile throws IOException, nothing is launched.
     */
    private fun launchCamera() {
        val photoFile: File? = try {
            File.createTempFile(
                "image",
                ".jpg",
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        } catch (ex: IOException) {
            null
        }

        if (photoFile != null) {
            currentPhotoPath = photoFile.absolutePath
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority must match a manifest-declared FileProvider whose paths cover this
            // directory, otherwise getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            cameraLauncher.launch(takePictureIntent)
        }
    }


    lateinit var binding: DialogUploadImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
        // Restores the path after recreation, for example while the camera app was in front, so
        // the cameraLauncher callback can still find the file.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Checked because the lateinit path stays unset until launchCamera has run, and reading it
        // unset throws.
        if (this::currentPhotoPath.isInitialized) {
            outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUploadImageBinding.inflate(inflater, container, false)
        // requestFeature is only accepted before the window's content is set, which is why it is
        // called here rather than later.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Granted goes straight to launchCamera. A rationale dialog's OK button requests the
        // permission, and otherwise it is requested directly; on a grant, cameraPermissionLauncher
        // then calls launchCamera.
        binding.txtCamera.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                launchCamera()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.carrier_image_permission_title)
                    .setMessage(R.string.carrier_image_permission)
                    .setPositiveButton(R.string.carrier_image_ok) { _, _ ->
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    .setNegativeButton(R.string.carrier_image_deny) { permissionDialog, _ ->
                        permissionDialog.dismiss()
                    }
                    .create()
                dialog.show()

            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // Same three-way flow for READ_EXTERNAL_STORAGE, where galleryPermissionLauncher opens the
        // picker on a grant.
        binding.txtGallery.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent =
                    Intent(
                        Intent.ACTION_GET_CONTENT,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                intent.type = "image/*"
                galleryLauncher.launch(intent)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.carrier_image_permission_title)
                    .setMessage(R.string.carrier_image_permission)
                    .setPositiveButton(R.string.carrier_image_ok) { _, _ ->
                        galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    .setNegativeButton(R.string.carrier_image_deny) { permissionDialog, _ ->
                        permissionDialog.dismiss()
                    }
                    .create()
                dialog.show()
            } else {
                galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }


        return binding.root
    }

    companion object {
        /**
         * Parents must listen with setFragmentResultListener under exactly this value.
         */
        val RESULT_KEY = javaClass.name + "result_key"

        private const val KEY_PHOTO_PATH = "current_photo_path"
    }
}
