/*
 * Lets the user attach a photo to a notice, either by picking one from the gallery or by taking
 * one with the back camera through CameraX, and then shows it for confirmation. The chosen image's
 * file path is stored on the host NoticesActivity as mNoticeImagePath, and onCreateView reads it
 * back to decide the starting screen. Both entry points check permissions first, and
 * onRequestPermissionsResult resumes them under request codes 100 and 120. A photo from the camera
 * arrives through takePhoto's save callback, and a gallery pick arrives through onActivityResult;
 * both pass a content URI to previewImage. The shared fields mTakenPhoto, fromCamera and
 * imageCapture carry state between the clicks, the callbacks and the view toggles.
 */
package net.cyritro.features.notices.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import net.cyritro.R
import net.cyritro.databinding.FragmentNoticesImageBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PermissionUtils
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog

class NoticesImageFragment : BaseFragment() {

    companion object {
        const val TAG = "NoticesImageFragment"
        /**
         * Includes milliseconds, so two captures within the same second still get distinct
         * MediaStore display names.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        fun newInstance(): NoticesImageFragment = NoticesImageFragment()
    }

    /**
     * The bitmap that togglePreview shows; the Repeat, Use and Change buttons set it back to null.
     */
    private var mTakenPhoto: Bitmap? = null
    /**
     * Set to true in onImageSaved and to false on a gallery result; it decides whether Repeat goes
     * back to the live viewfinder or to the picker sheet.
     */
    private var fromCamera: Boolean = false
    private lateinit var mBinding: FragmentNoticesImageBinding
    /**
     * Set by previewImage from the resolved path; it is null whenever the path lookup fails.
     */
    private var mPhotoFile: File? = null
    /**
     * Request code for the gallery intent; onActivityResult checks it.
     */
    private val selectPicture = 200

    /**
     * Stays null until the camera provider listener in startCamera runs; takePhoto does nothing
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Safe cast, so it yields null when there is no host or the host is another activity, and
     * every ?. call after it is skipped.
     */
    private fun getNoticesActivity(): NoticesActivity? = activity as? NoticesActivity

    // Resolves the file system path of a media content URI, or null if it cannot be found
    private fun getPathFromUri(uri: Uri, contentResolver: ContentResolver?): String? {
        // Only the DATA column is requested, which holds the file path for MediaStore image URIs.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var path: String? = null
        val cursor: Cursor? = contentResolver?.query(uri, projection, null, null, null)
        cursor?.use {
            // An empty cursor leaves the path null, and so does a null resolver, which makes the
            // query null.
            path = if (it.moveToFirst()) {
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else {
                null
            }
        }
        cursor?.close()
        return path
    }

    private fun openCamera() {
        startCamera()
    }

    private fun openGallery() {
        // The picked image comes back to onActivityResult under selectPicture.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), selectPicture)
    }

    private fun previewImage(uri: Uri?) {
        // API 28 and later decode with ImageDecoder, older versions use MediaStore.getBitmap;
        // either way uri must be non-null or the !! throws.
        mTakenPhoto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireContext().contentResolver, uri!!))
        } else {
            MediaStore.Images.Media.getBitmap(getNoticesActivity()?.contentResolver, uri!!)
        }
        // When the path resolves, it is also stored on the activity so that setUpViews can restore
        // it later; when it does not, the activity's previous path is left unchanged.
        mPhotoFile = getPathFromUri(uri, getNoticesActivity()?.contentResolver)?.let {
            getNoticesActivity()?.mNoticeImagePath = it
            File(it)
        }
        mBinding.lyCamera.visibility = View.VISIBLE
    }

    private fun setUpClicks() {
        mBinding.llNoticeGalleryItem.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                openOrRequestGallery()
            }
        })
        mBinding.llNoticeCameraItem.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                openOrRequestCamera()
            }
        })
        mBinding.btnTake.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                takePhoto()
            }
        })
        mBinding.btnRepeat.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)

                // Clears the bitmap first so that togglePreview(false) shows an empty image view.
                mTakenPhoto = null
                if (fromCamera) {
                    mBinding.btnTake.isEnabled = true
                    togglePreview(false)
                } else {
                    resetViews()
                }
            }

            private fun resetViews() {
                mBinding.lyCamera.visibility = View.GONE
                mBinding.llBottomSheetNoticeImg.visibility = View.VISIBLE
            }
        })
        mBinding.btnUsePhoto.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                // Keeps the activity's stored path, then calls onDetach directly so that the host
                // hides all fragments.
                mBinding.lyCamera.visibility = View.GONE
                togglePreview(false)
                mTakenPhoto = null
                onDetach()
            }
        })
        mBinding.btnChangePhoto.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                // Clearing the stored path makes the next setUpViews start at the picker again
                // instead of the saved preview.
                getNoticesActivity()?.mNoticeImagePath = null
                mTakenPhoto = null
                mBinding.btnTake.isEnabled = true
                mBinding.lyCamera.visibility = View.GONE
                togglePreview(false)
                toggleControlButtons(true)
            }
        })
    }

    private fun setUpViews() {
        try {
            // The path on the activity picks the starting state: none shows the picker sheet, and
            // a saved path shows its preview with only the Change button.
            if (getNoticesActivity()?.mNoticeImagePath == null) {
                togglePreview(false)
            } else {
                val contentResolver = requireContext().contentResolver
                val imagePath = getNoticesActivity()?.mNoticeImagePath
                val otherFile = imagePath?.let { File(it) }
                mTakenPhoto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(contentResolver, Uri.fromFile(otherFile))
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(otherFile))
                }
                mBinding.lyCamera.visibility = View.VISIBLE
                toggleControlButtons(false)
                togglePreview(true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun setupAnalytics() {
        logAnalytics(bundleOf("screenName" to "complaintsSystemImage"), "openScreen")
    }

    private fun startCamera() {
        AppLog.d(TAG, "openCamera")
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The camera layout and viewfinder become visible right away, before the provider future
        // completes.
        mBinding.lyCamera.visibility = View.VISIBLE
        togglePreview(false)
        // Binds the preview and capture use cases once the camera provider is ready
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)
                }
            imageCapture = ImageCapture.Builder().build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbinding first means repeated calls to startCamera do not stack use cases;
                // binding to this fragment's lifecycle stops the camera along with it.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (exc: Exception) {
                AppLog.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // Returns silently if the camera was not started or has not finished binding.
        val imageCapture = imageCapture ?: return
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale("es", "ES"))
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only set on API levels above 28; on older versions MediaStore keeps
            // its default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/FotosAvisos")
            }
        }
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                requireContext().contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
            .build()
        // The callbacks run on the main executor, so they can update views directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    AppLog.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val msg = "Photo capture succeeded: ${output.savedUri}"
                    // Set before the preview is shown, so that a later Repeat returns to the
                    // viewfinder instead of the picker.
                    fromCamera = true
                    previewImage(output.savedUri)
                    togglePreview(true)
                    AppLog.d(TAG, msg)
                }
            })
    }

    /**
     * When reset is true, Repeat and Use are shown and Change is hidden; when false, only Change
     * is shown.
     */
    private fun toggleControlButtons(reset: Boolean) {
        mBinding.btnChangePhoto.visibility = if (reset) View.GONE else View.VISIBLE
        mBinding.btnRepeat.visibility = if (reset) View.VISIBLE else View.GONE
        mBinding.btnUsePhoto.visibility = if (reset) View.VISIBLE else View.GONE
    }

    /**
     * When value is true, the current bitmap and the control buttons are shown and the viewfinder,
     * shutter and sheet are hidden; when false, the reverse. The viewfinder uses INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    private fun togglePreview(value: Boolean) {
        mBinding.viewBorder.visibility = if (value) View.GONE else View.VISIBLE
        mBinding.ivPreviewImage.visibility = if (value) View.VISIBLE else View.GONE
        mBinding.ivPreviewImage.setImageBitmap(mTakenPhoto)
        mBinding.viewFinder.visibility = if (value) View.INVISIBLE else View.VISIBLE
        mBinding.btnTake.visibility = if (value) View.GONE else View.VISIBLE
        mBinding.btnTake.isEnabled = !value
        mBinding.controlButtons.visibility = if (value) View.VISIBLE else View.GONE
        mBinding.llBottomSheetNoticeImg.visibility = if (value) View.GONE else View.VISIBLE
    }

    /**
     * Only the first event name is logged and any others are ignored; with no events nothing is
     * sent.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        if (events.isNotEmpty()) {
            Analytics.getInstance(requireContext()).logEvent(events[0], parameters, "Produccion")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick usually has null data, and the null check below then skips it.
        val selectedImageUri = data?.data

        if (resultCode == RESULT_OK) {
            // Results with other request codes or with no URI are ignored.
            if (requestCode == selectPicture && selectedImageUri != null) {
                fromCamera = false

                previewImage(selectedImageUri)
                togglePreview(true)
                toggleControlButtons(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notices_image, container, false)

        setupAnalytics()

        setUpViews()

        setUpClicks()

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on a real detach and also when Use photo calls it directly.
        getNoticesActivity()?.hideAllFragments()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AppLog.d(TAG, "onRequestPermissionsResult: ")
        // Only the first grant result is checked; for code 100 that is CAMERA, so the camera opens
        // even if WRITE_EXTERNAL_STORAGE was denied.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        }
        if (requestCode == 120 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        }
    }

    fun openOrRequestCamera() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both permissions must already be granted; if either is missing, both are requested under
        // code 100.
        if (PermissionUtils.arePermissionsGranted(getNoticesActivity(), permissions)) {
            openCamera()
        } else {
            requestPermissions(permissions, 100)
        }
    }

    fun openOrRequestGallery() {
        // API 33 and later use the media-specific image permission in place of
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // A null activity makes this comparison false, so in that case the permission is
        // requested.
        if (getNoticesActivity()?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            requestPermissions(arrayOf(permission), 120)
        }
    }

}
