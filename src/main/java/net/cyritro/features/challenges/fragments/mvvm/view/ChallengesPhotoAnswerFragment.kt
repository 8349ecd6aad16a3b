/*
 * Lets the user answer a photo challenge by taking a picture with the back camera or picking one
 * from the gallery, previewing it, and posting it to the backend. The click handlers set up in
 * setUpClicks drive the whole flow. The camera and gallery buttons check runtime permissions
 * first, and onRequestPermissionsResult resumes the same action once the user grants them. A
 * captured photo is saved through MediaStore and a gallery pick returns through onActivityResult;
 * both routes end in previewImage, which decodes the bitmap, keeps the resolved file path and
 * switches the layout into preview mode. The take-part button then builds a response from that
 * path and hands it to the companion's postAnswer, whose listener either marks the challenge as
 * answered or shows the error.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.navigation.b_2
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengePhotoAnswerBinding
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity
import net.cyritro.features.challenges.fragments.mvvm.ChallengeParticipateEvent
import net.cyritro.features.challenges.fragments.mvvm.repository.ChallengesRepository
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PermissionUtils
import net.cyritro.network.requests.ChallengeAnswerRequest.ChallengeResponseAttributes
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

class ChallengesPhotoAnswerFragment : ChallengesBaseAnswerFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException,
     * so every view access below assumes the view has been created.
     */
    lateinit var mBinding: FragmentChallengePhotoAnswerBinding
    private lateinit var mChallengesRepo: ChallengesRepository

    /**
     * Stays null until the camera provider future completes and the companion startCamera assigns
     * it, so takePhoto does nothing when pressed before the camera is bound.
     */
    private var imageCapture: ImageCapture? = null
    private var mPhotoFile: File? = null
    /**
     * The bitmap decoded by the last previewImage call, shown in ivPreviewImage.
     */
    private var mTakenPhoto: Bitmap? = null
    /**
     * Filled by previewImage and read by sendAnswerCompletedToBackend, so the answer always
     * carries the path of the most recent preview, whether it came from the camera or the gallery.
     */
    private var mChallengeImagePath: String? = null
    /**
     * Request code for the gallery pick; onActivityResult handles a result only when the code
     * matches it.
     */
    private val selectPicture = 200

    companion object {
        const val TAG = "ChallengesPhotoAnswerFragment"
        /**
         * Millisecond precision keeps two captures taken within the same second from getting the
         * same MediaStore display name.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        fun newInstance(): ChallengesPhotoAnswerFragment = ChallengesPhotoAnswerFragment()

        /* Camera related */
        private fun startCamera(future: ListenableFuture<*>, fragment: ChallengesPhotoAnswerFragment) {
            // This runs from the future's listener, so get() returns at once instead of blocking;
            // if the future failed, get() throws here, outside the try below.
            val processCameraProvider = future.get() as ProcessCameraProvider
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(fragment.mBinding.rlCameraChallenges.viewFinder.surfaceProvider)
            }
            // A new capture use case is built on every call and stored on the fragment, so
            // takePhoto always uses the one bound most recently.
            val imageCapture = ImageCapture.Builder().build()
            fragment.imageCapture = imageCapture
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // unbind to start a new session with the new config
            try {
                // Bind use cases to camera
                processCameraProvider.unbindAll()
                // unbindAll runs first so that calling this again does not leave earlier use cases
                // bound beside the new ones. A binding failure is only logged: the preview stays
                // empty, while imageCapture is already assigned.
                processCameraProvider.bindToLifecycle(
                    fragment,  // bind to the fragment's lifecycle
                    cameraSelector,  // back camera
                    preview,  // connect the preview view
                    imageCapture
                )
            } catch (e: Exception) {
                AppLog.e(TAG, "Use case binding failed", e)
            }
        }

        private fun postAnswer(fragment: ChallengesPhotoAnswerFragment, answerImage: ChallengeResponseAttributes) {
            // When challenge.id is null nothing is posted and neither listener callback runs.
            fragment.challenge.id?.let {
                fragment.mChallengesRepo.postChallengeAnswer(it.toInt(), answerImage, object : ChallengesRepository.ChallengesAnswerListener {
                    override fun onAnswerReceived(code: Int?) {
                        // Both callbacks check that the activity still resolves, so a reply that
                        // arrives after the fragment is detached touches neither the loader nor
                        // the views.
                        if (fragment.challengeDetailActivity != null) {
                            fragment.challengeDetailActivity?.showLoader(false)
                            AppCrueApplication.getAppInstance().dbManager.clearChallenges()
                            fragment.successAnswer()
                        }
                    }

                    override fun onAnswerError(errorCode: Int?) {
                        if (fragment.challengeDetailActivity != null) {
                            // The take-part button stays disabled after an error until
                            // togglePreview(true) enables it again, for example when a new photo
                            // is previewed.
                            fragment.mBinding.challengeTakePart.isEnabled = false
                            fragment.showAnswerError(errorCode)
                        }
                    }
                })
            }
        }

    }

    val challengeDetailActivity: ChallengeDetailActivity?
        get() = activity as ChallengeDetailActivity?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        mBinding = FragmentChallengePhotoAnswerBinding.inflate(inflater, container, false)
        mChallengesRepo = org.bouncycastle.jcajce.provider.digest.a_2.c(
            ChallengesRepository::class.java,
            "getInstance().getReposit\u2026ory::class.java\n        )"
        ) as ChallengesRepository
        // The toolbar, analytics and click handlers are set up only after the binding is inflated,
        // because each one reads mBinding.
        setToolbar(mBinding.tbToolbar)
        setupAnalytics()
        setUpClicks()
        return mBinding.root
    }

    /**
     * Pending repository requests are cancelled only while the hosting activity can still be cast
     * to ChallengeDetailActivity.
     */
    override fun onDetach() {
        super.onDetach()
        if (challengeDetailActivity != null) {
            mChallengesRepo.cancelChallenges()
        }
    }

    /* Camera */
    private fun startCamera() {
        AppLog.d(TAG, "openCamera")
        // The camera frame is shown and the answer button frame hidden before the provider is
        // ready, so the user sees the camera layout at once.
        mBinding.flCameraChallenge.visibility = View.VISIBLE
        mBinding.flBtonChallenge.visibility = View.GONE
        val cameraProviderFuture: ListenableFuture<*> = ProcessCameraProvider.getInstance(
            requireContext()
        )
        // The listener runs on the main executor, so binding and surface-provider access happen on
        // the main thread after the provider future completes.
        cameraProviderFuture.addListener(
            { startCamera(cameraProviderFuture, this) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create time stamped name and MediaStore entry.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale("es", "ES")).format(System.currentTimeMillis())
        // RELATIVE_PATH is only set on API 29 and above, where MediaStore supports that column;
        // older devices save to the default images location.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/FotosAvisos")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            requireContext().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        // The callback runs on the main thread. On success the saved MediaStore uri goes to
        // previewImage, the same path a gallery pick takes. On failure the error is only logged
        // and the layout stays in camera mode.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    AppLog.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val msg = "Photo capture succeeded: ${output.savedUri}"
                    previewImage(output.savedUri)
                    AppLog.d(TAG, msg)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled picks are ignored; a result with no data or no uri
        // returns without a preview, leaving flBtonChallenge hidden as openGallery left it.
        if (resultCode == Activity.RESULT_OK && requestCode == selectPicture) {
            if (data == null || data.data == null) return
            previewImage(data.data)
        }
    }

    private fun sendAnswerCompletedToBackend() {
        val challengePhoto = ChallengeResponseAttributes.ChallengePhoto()
        challengePhoto.contentType = BitmapsUtils.CONTENT_TYPE_JPEG
        // This holds the path from the last preview. It is null if that preview's file path did
        // not resolve, and it is sent as is.
        challengePhoto.mFileData = mChallengeImagePath

        val answerImage = ChallengeResponseAttributes()
        answerImage.photo = challengePhoto

        // postAnswer is posted to the UI thread through compatActivity, so its callbacks are
        // registered from the main thread.
        compatActivity.runOnUiThread { postAnswer(this, answerImage) }
    }

    fun successAnswer() {
        logSuccessAnalytics()
        // Marking the challenge as pocketed and locking the button make the answer one-shot on
        // this screen: the green button cannot be pressed again and the change-photo button
        // disappears.
        challenge.pocket = true
        mBinding.rlCameraChallenges.btnChangePhoto.visibility = View.GONE
        mBinding.challengeTakePart.backgroundTintList = challengeDetailActivity?.getColorStateList(net.cyritro.R.color.success_color)
        mBinding.challengeTakePart.isEnabled = false
        mBinding.challengeTakePart.text = resources.getString(net.cyritro.R.string.CHALLENGE_LABEL_ANSWER_SENDED)
        // The event carries the challenge id and true; when the id is null, the let block yields
        // null and null is what gets posted.
        AppCrueBus.postStickyEvent(challenge.id?.let { ChallengeParticipateEvent(it.toInt(), true) })
    }

    private fun setUpClicks() {
        mBinding.challengeTakePart.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                // The loader shown here is hidden again only in onAnswerReceived.
                challengeDetailActivity?.showLoader(true)
                sendAnswerCompletedToBackend()
            }
        })

        mBinding.rlCameraChallenges.btnChangePhoto.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                togglePreview(false)
            }
        })

        mBinding.btnOpenGallery.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                openOrRequestGallery()
            }
        })

        mBinding.btnOpenCamera.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                openOrRequestCamera()
            }
        })

        mBinding.rlCameraChallenges.btnTake.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                takePhoto()
            }
        })

        mBinding.rlCameraChallenges.btnUsePhoto.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                super.onSafeClick(clickedView)
                // Confirms the preview: the send button frame appears and the change and use
                // controls are hidden, while the previewed image stays visible.
                mBinding.flBtonChallenge.visibility = View.VISIBLE
                mBinding.rlCameraChallenges.controlButtons.visibility = View.GONE
            }
        })
    }

    /* Actions */
    private fun openCamera() {
        startCamera()
    }

    private fun openGallery() {
        // The button frame is hidden while the picker is open; the picked image comes back through
        // onActivityResult with request code selectPicture.
        mBinding.flBtonChallenge.visibility = View.GONE
        val gallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(gallery, selectPicture)
    }

    /* Photo preview */
    private fun previewImage(imageUri: Uri?) {
        if (imageUri == null) return
        // API 28 and above decode through ImageDecoder; older versions fall back to
        // MediaStore.Images.Media.getBitmap, which is deprecated on newer releases.
        mTakenPhoto = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(requireContext().contentResolver, imageUri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media
                .getBitmap(requireContext().contentResolver, imageUri);
        }
        val imagePath = BitmapsUtils.getPathFromUri(imageUri, requireContext().contentResolver)
        // When no path resolves, both mPhotoFile and mChallengeImagePath become null.
        mChallengeImagePath = imagePath
        mPhotoFile = if (imagePath != null) File(imagePath) else null
        // The layout switches to preview mode before the bitmap is set, so the image view is
        // already visible when it gets its content.
        togglePreview(true)
        mBinding.rlCameraChallenges.ivPreviewImage.setImageBitmap(mTakenPhoto)
    }

    /* Views */
    private fun setupAnalytics() {
        logAnalytics(b_2.d("screenName", "complaintsSystemImage"), "openScreen")
    }

    /**
     * Only the first event name is logged with the bundle. For example, logAnalytics(bundle, "a",
     * "b") logs only "a", and a call with no event names logs nothing.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        if (events.isNotEmpty()) {
            Analytics.getInstance(requireContext()).logEvent(events[0], parameters, "Produccion")
        }
    }

    /**
     * With true, the layout enters preview mode: the live viewfinder becomes INVISIBLE, which
     * keeps its space in the layout, the still image and the change and use buttons appear, and
     * the take-part button is enabled. With false, it returns to the live camera with only the
     * shutter button.
     */
    private fun togglePreview(preview: Boolean) {
        mBinding.rlCameraChallenges.viewBorder.visibility = if (preview) View.GONE else View.VISIBLE
        mBinding.challengeTakePart.isEnabled = preview
        mBinding.flCameraChallenge.visibility = if (preview) View.VISIBLE else View.GONE
        mBinding.rlCameraChallenges.btnTake.visibility = if (preview) View.GONE else View.VISIBLE
        mBinding.rlCameraChallenges.btnChangePhoto.visibility = if (preview) View.VISIBLE else View.GONE
        mBinding.rlCameraChallenges.btnUsePhoto.visibility = if (preview) View.VISIBLE else View.GONE
        mBinding.rlCameraChallenges.viewFinder.visibility = if (preview) View.INVISIBLE else View.VISIBLE
        mBinding.rlCameraChallenges.ivPreviewImage.visibility = if (preview) View.VISIBLE else View.GONE
        mBinding.rlCameraChallenges.controlButtons.visibility = if (preview) View.VISIBLE else View.GONE
    }

    private fun logSuccessAnalytics() {
        val bundle = Bundle().apply {
            putString("identifier", challenge.id.toString())
            putString("name", challenge.title)
            putString("type", challenge.answerType)
        }
        logAnalytics(bundle, "funnel_reto_respuesta_enviada")
    }

    /* Permissions */
    fun openOrRequestCamera() {
        // Both camera and write-storage access are requested under code 100, but
        // onRequestPermissionsResult checks only grantResults[0], the camera result.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (PermissionUtils.arePermissionsGranted(challengeDetailActivity, permissions)) {
            openCamera()
        } else {
            requestPermissions(permissions, 100)
        }
    }

    fun openOrRequestGallery() {
        // From Android 13, gallery reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permission =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE
                else Manifest.permission.READ_MEDIA_IMAGES

        // When the activity is null, the safe call yields null, which is not PERMISSION_GRANTED,
        // so the permission request is made instead of opening the gallery.
        if (challengeDetailActivity?.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), 120)
        } else {
            openGallery()
        }
    }

    /**
     * Code 100 belongs to the camera request and 120 to the gallery request. A grant reopens the
     * matching action. A denial or an empty result array shows the settings snackbar with the
     * matching message. Any other code is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        AppLog.d(TAG, "onRequestPermissionsResult: ")
        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    val rootView = challengeDetailActivity
                        ?.window
                        ?.decorView
                        ?.findViewById<View>(android.R.id.content)
                    NavigationManager.showSettingsSnackBar(
                        rootView,
                        challengeDetailActivity,
                        resources.getString(net.cyritro.R.string.SNACKBAR_CAMERA_PERMISSION),
                        resources.getString(net.cyritro.R.string.SETTINGS_TITLE)
                    )
                }
            }
            120 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                } else {
                    val rootView = challengeDetailActivity
                        ?.window
                        ?.decorView
                        ?.findViewById<View>(android.R.id.content)
                    NavigationManager.showSettingsSnackBar(
                        rootView,
                        challengeDetailActivity,
                        resources.getString(net.cyritro.R.string.SNACKBAR_READ_PERMISSION),
                        resources.getString(net.cyritro.R.string.SETTINGS_TITLE)
                    )
                }
            }
            else -> {}
        }
    }
}
