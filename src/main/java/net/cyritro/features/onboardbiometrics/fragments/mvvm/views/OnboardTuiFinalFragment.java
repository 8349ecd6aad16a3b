/*
 * Takes a card photo from the camera or the gallery, shrinks it and sends it as a Base64 JPEG; a
 * non-null photo answer then starts the finish call, and a non-null finish answer moves the
 * activity to the result step. mPhoto holds the last good photo between these calls, so Next and
 * the retry panel both send it through sendPhoto. Both answers are saved in OnboardTuiActivity's
 * companion before moving on, and both view models drive the same activity loader. Upload errors
 * open the in-screen retry panel, while finish errors go to the activity's alert.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import net.cyritro.R;
import net.cyritro.databinding.FragmentOnboardFinishBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels.OnboardTuiFinishViewModel;
import net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels.OnboardTuiPhotoViewModel;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.features.onboardbiometrics.analytics.AnalyticsOnboard;
import net.cyritro.network.requests.OnboardFinishRequest;
import net.cyritro.network.requests.OnboardPhotoRequest;
import net.cyritro.network.responses.OnboardFinishResponse;
import net.cyritro.network.responses.OnboardPhotoResponse;
import net.cyritro.utils.logs.AppLog;

/**
 * Card photo step of the onboarding: the photo is taken with the camera or picked from the
 * gallery, then sent; once sent the onboarding is finished and the result step follows. A failed
 * send can be retried with the same photo.
 */
public class OnboardTuiFinalFragment extends BaseFragment {

    public static final String TAG = "OnboardTuiFinalFragment";

    // The card photo is sent as a JPEG of this quality and longest side
    private static final int PHOTO_QUALITY = 85;
    /**
     * Only the longer side is bounded; the shorter one follows the same ratio.
     */
    private static final int PHOTO_MAX_SIDE = 1024;

    private FragmentOnboardFinishBinding mBinding;
    private OnboardTuiPhotoViewModel mPhotoViewModel;
    private OnboardTuiFinishViewModel mFinishViewModel;
    /**
     * Last photo accepted by setPhoto, already scaled; it starts null and is never set back to
     * null, so a later unreadable pick leaves it in place.
     */
    private Bitmap mPhoto;

    /**
     * The observers are fields, so every repeated send or finish call passes the same instance to
     * observe.
     */
    private final Observer<OnboardPhotoResponse> mPhotoObserver = this::onPhotoData;
    private final Observer<OnboardFinishResponse> mFinishObserver = this::onFinishData;

    /**
     * TakePicturePreview gives a small Bitmap, or null when the user backs out; null is ignored
     * without any alert, so a cancelled shot changes nothing.
     */
    private final ActivityResultLauncher<Void> mCameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), photo -> {
                if (photo != null) {
                    setPhoto(photo);
                }
            });
    /**
     * GetContent, launched with the image type from onSecondaryClick, returns the picked Uri, or
     * null on cancel.
     */
    private final ActivityResultLauncher<String> mGalleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onGalleryResult);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_finish, container, false);
        // Both view models are scoped to this fragment, so their loading and error streams last as
        // long as it does.
        mPhotoViewModel = new ViewModelProvider(this).get(OnboardTuiPhotoViewModel.class);
        mFinishViewModel = new ViewModelProvider(this).get(OnboardTuiFinishViewModel.class);

        mBinding.tvTopText.setText(R.string.ONBOARD_TUI_PHOTO_TITLE);
        mBinding.btnCamera.setText(R.string.ONBOARD_TUI_BTN_CAMERA);
        mBinding.btnGallery.setText(R.string.ONBOARD_TUI_BTN_GALLERY);
        mBinding.btnNext.setText(R.string.ONBOARD_TUI_BTN_NEXT);
        // The retry panel stays hidden until an upload error opens it.
        mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        // Next waits for a photo
        mBinding.btnNext.setEnabled(false);

        mBinding.btnCamera.setOnClickListener(new OnboardTuiClickListener(this, 0));
        mBinding.btnGallery.setOnClickListener(new OnboardTuiClickListener(this, 1));
        // Next can only be tapped once setPhoto has enabled it; sendPhoto still returns early
        // without a photo.
        mBinding.btnNext.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsNextTuiFinal(), "event_click");
            sendPhoto();
        });
        // Close leaves the onboarding from this step without sending anything; without the
        // onboarding host nothing happens.
        mBinding.ibClose.setOnClickListener(v -> {
            OnboardTuiActivity activity = getOnboardActivity();
            if (activity != null) {
                activity.navigateToHome();
            }
        });

        observeData();
        logAnalyticsNew(AnalyticsOnboard.Companion.getParamsTuiFinalScreenView(), "screen_view");
        return mBinding.getRoot();
    }

    /**
     * Camera button.
     */
    public static void onPrimaryClick(OnboardTuiFinalFragment fragment, View view) {
        fragment.logAnalyticsNew(AnalyticsOnboard.Companion.getParamsOpenCamera(), "event_click");
        // TakePicturePreview takes no input, hence null.
        fragment.mCameraLauncher.launch(null);
    }

    /**
     * Gallery button.
     */
    public static void onSecondaryClick(OnboardTuiFinalFragment fragment, View view) {
        fragment.logAnalyticsNew(AnalyticsOnboard.Companion.getParamsOpenGallery(), "event_click");
        fragment.mGalleryLauncher.launch("image/*");
    }

    /**
     * Retry from the no-connection panel: the same photo is sent again.
     */
    public static void handleRefreshView(OnboardTuiFinalFragment fragment, Boolean[] args) {
        // Hiding the panel first leaves only the loader on screen while the same mPhoto is resent;
        // a new upload error makes it visible again.
        fragment.mBinding.rlNotFoundLayout.setVisibility(View.GONE);
        fragment.sendPhoto();
    }

    private void observeData() {
        // Both view models feed one showLoader, so the upload and finish calls share the
        // activity's loader.
        mPhotoViewModel.getMLoading().observe(getViewLifecycleOwner(), this::showLoader);
        mPhotoViewModel.getMError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The photo is kept, so the panel resends it
                logAnalyticsNew(AnalyticsOnboard.Companion.getParamsErrorTalento(error), "error_form");
                mBinding.rlNotFoundLayout.setVisibility(View.VISIBLE);
                mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, new OnboardTuiResultListener(this));
            }
        });
        mFinishViewModel.getMLoading().observe(getViewLifecycleOwner(), this::showLoader);
        // A finish error goes to the activity alert tagged FINISH instead of the retry panel, so
        // no resend of the photo is offered; it is dropped when the host is gone.
        mFinishViewModel.getMError().observe(getViewLifecycleOwner(), error -> {
            OnboardTuiActivity activity = getOnboardActivity();
            if (error != null && activity != null) {
                logAnalyticsNew(AnalyticsOnboard.Companion.getParamsErrorTalento(error), "error_form");
                activity.showBiometricExceptionAlert(error, OnboardTuiActivity.BiometricExceptionOBEndpoints.FINISH);
            }
        });
    }

    private void onGalleryResult(Uri uri) {
        // A null Uri means the pick was cancelled; without a context the stream can't be opened.
        if (uri == null || getContext() == null) {
            return;
        }
        // try-with-resources closes the stream whether or not decoding works; decodeStream gives
        // null for data that isn't an image, which setPhoto handles like a read failure.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setPhoto(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            AppLog.e(TAG, "onGalleryResult: " + e.getMessage());
            setPhoto(null);
        }
    }

    /**
     * Shows the chosen photo; a photo that can't be read stops the upload of the card photo.
     */
    private void setPhoto(Bitmap photo) {
        if (photo == null) {
            OnboardTuiActivity activity = getOnboardActivity();
            // The alert shows only while no photo has been chosen yet; with an earlier good photo
            // a failed pick is ignored and that photo stays.
            if (activity != null && mPhoto == null) {
                activity.showBiometricExceptionAlert(getString(R.string.ONBOARD_TUI_PHOTO_ERROR), OnboardTuiActivity.BiometricExceptionOBEndpoints.UPLOAD_TUI);
            }
            return;
        }
        // This is the only place a photo becomes current and the only place Next is enabled.
        mPhoto = scaled(photo);
        mBinding.ivPhoto.setImageBitmap(mPhoto);
        mBinding.btnNext.setEnabled(true);
    }

    private static Bitmap scaled(Bitmap photo) {
        // Example: 4000 x 3000 gives side 4000 and ratio 1024 / 4000 = 0.256, so the copy is 1024
        // x 768; an 800 x 600 photo is returned unchanged.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        if (side <= PHOTO_MAX_SIDE) {
            return photo;
        }
        float ratio = (float) PHOTO_MAX_SIDE / side;
        // Math.round takes each side to the nearest pixel; the last argument turns on filtering
        // for a smoother downscale.
        return Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * ratio), Math.round(photo.getHeight() * ratio), true);
    }

    private void sendPhoto() {
        // This also guards the retry path, which doesn't go through the Next button.
        if (mPhoto == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG is compressed again from the Bitmap on each send, so a retry rebuilds the bytes
        // from the same mPhoto.
        mPhoto.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, out);
        OnboardPhotoRequest request = new OnboardPhotoRequest();
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the request field.
        request.setPhoto(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        // Each send takes the LiveData the view model returns and observes it with the shared
        // observer for the view's lifetime.
        mPhotoViewModel.postOnboardPhoto(request).observe(getViewLifecycleOwner(), mPhotoObserver);
    }

    private void onPhotoData(OnboardPhotoResponse response) {
        // A null answer stops here: the finish call is not made and the screen stays.
        if (response == null) {
            return;
        }
        // The answer is saved in the activity companion before the finish call starts.
        OnboardTuiActivity.Companion.setOnboardPhotoData(response);
        // With the photo stored the onboarding is closed
        mFinishViewModel.getOnboardFinish(new OnboardFinishRequest()).observe(getViewLifecycleOwner(), mFinishObserver);
    }

    private void onFinishData(OnboardFinishResponse response) {
        // Without the onboarding host the answer is not stored and no navigation happens.
        OnboardTuiActivity activity = getOnboardActivity();
        if (response != null && activity != null) {
            // The result step reads the promotion from this stored answer.
            OnboardTuiActivity.Companion.setOnboardFinishData(response);
            activity.navToFragment(OnboardTuiActivity.FragmentOBName.RESULT);
        }
    }

    private void showLoader(Boolean show) {
        OnboardTuiActivity activity = getOnboardActivity();
        if (show != null && activity != null) {
            activity.showLoader(show);
        }
    }

    private OnboardTuiActivity getOnboardActivity() {
        // Null when the fragment is detached or hosted by another activity; every caller checks
        // for this.
        return getActivity() instanceof OnboardTuiActivity ? (OnboardTuiActivity) getActivity() : null;
    }
}
