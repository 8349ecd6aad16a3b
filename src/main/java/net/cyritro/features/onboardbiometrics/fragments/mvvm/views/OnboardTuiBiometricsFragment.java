/*
 * Runs the identity step of the card onboarding inside OnboardTuiActivity. The next button checks
 * the camera permission and asks for it through the result launcher when it is missing. Once the
 * permission is granted, the gather request starts. The ViewModel's loading and error LiveData
 * drive the activity's loader and its biometric exception alert. A gathered response asks the
 * activity to show the FINISH fragment. onPrimaryClick and handleActivityResult are static and
 * take the fragment as a parameter.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import net.cyritro.R;
import net.cyritro.databinding.FragmentOnboardBiometricsBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels.OnboardTuiGatherViewModel;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.features.onboardbiometrics.analytics.AnalyticsOnboard;
import net.cyritro.network.requests.OnboardGatherRequest;
import net.cyritro.network.responses.OnboardGatherResponse;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * Identity check step of the card onboarding. The check and the card photo need the camera, so
 * next first asks for it; once granted, the user's identity data are gathered and the photo step
 * follows.
 */
public class OnboardTuiBiometricsFragment extends BaseFragment {

    public static final String TAG = "OnboardTuiBiometricsFragment";

    private FragmentOnboardBiometricsBinding mBinding;
    private OnboardTuiGatherViewModel mGatherViewModel;
    /**
     * A single observer object, so every gather request is handled by the same method.
     */
    private final Observer<OnboardGatherResponse> mGatherObserver = this::onGatherData;

    // Registered at creation, as the result API requires; the answer comes to handleActivityResult
    @SuppressWarnings("unchecked")
    private final ActivityResultLauncher<String> mCameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OnboardTuiResultListener(this));

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_biometrics, container, false);
        // The ViewModel is scoped to this fragment rather than to the activity, so its state ends
        // when the fragment does.
        mGatherViewModel = new ViewModelProvider(this).get(OnboardTuiGatherViewModel.class);

        mBinding.tvTopText.setText(R.string.ONBOARD_TUI_BIOMETRICS_TITLE);
        mBinding.tvUnderText.setText(R.string.ONBOARD_TUI_BIOMETRICS_TEXT);
        mBinding.btnNext.setText(R.string.ONBOARD_TUI_BTN_NEXT);
        mBinding.btnNext.setOnClickListener(new OnboardTuiClickListener(this, 2));
        // The close button logs the click and goes home only when the host is the onboarding
        // activity.
        mBinding.ibClose.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsCloseTuiInit(), "event_click");
            OnboardTuiActivity activity = getOnboardActivity();
            if (activity != null) {
                activity.navigateToHome();
            }
        });

        // These observers use the view lifecycle, so they stop with the view and are added again
        // when it is recreated.
        mGatherViewModel.getMLoading().observe(getViewLifecycleOwner(), this::showLoader);
        mGatherViewModel.getMError().observe(getViewLifecycleOwner(), this::showError);
        return mBinding.getRoot();
    }

    /**
     * Next: with the camera allowed the identity data are gathered, otherwise it is asked for.
     */
    public static void onPrimaryClick(OnboardTuiBiometricsFragment fragment, View view) {
        fragment.logAnalyticsNew(AnalyticsOnboard.Companion.getParamsNextOnboardInit(), "event_click");
        // When the permission is already granted, no dialog appears and the gather starts at once.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.gatherIdentity();
        } else {
            fragment.mCameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Answer of the camera permission request.
     */
    public static void handleActivityResult(OnboardTuiBiometricsFragment fragment, Boolean granted) {
        // Boolean.TRUE.equals treats a null answer as a denial instead of failing on unboxing.
        if (Boolean.TRUE.equals(granted)) {
            fragment.gatherIdentity();
        } else if (fragment.isFragmentAttached(fragment.getActivity())) {
            NavigationManager.showCustomToast(fragment.getActivity(), fragment.getString(R.string.SNACKBAR_CAMERA_PERMISSION), Toast.LENGTH_LONG);
        }
    }

    /**
     * Each call sends a new empty request and observes the LiveData the ViewModel returns, on the
     * view lifecycle.
     */
    private void gatherIdentity() {
        // The repository puts the session token in the request
        mGatherViewModel.getOnboardGather(new OnboardGatherRequest()).observe(getViewLifecycleOwner(), mGatherObserver);
    }

    private void onGatherData(OnboardGatherResponse response) {
        OnboardTuiActivity activity = getOnboardActivity();
        // A null response, or a host that is not the onboarding activity, leaves the user on this
        // step.
        if (response != null && activity != null) {
            activity.navToFragment(OnboardTuiActivity.FragmentOBName.FINISH);
        }
    }

    private void showLoader(Boolean show) {
        OnboardTuiActivity activity = getOnboardActivity();
        // A null value from the loading LiveData is ignored.
        if (show != null && activity != null) {
            activity.showLoader(show);
        }
    }

    private void showError(String error) {
        OnboardTuiActivity activity = getOnboardActivity();
        if (error == null || activity == null) {
            return;
        }
        // The error text is logged to analytics first. The alert then names GATHER as the step
        // that failed.
        logAnalyticsNew(AnalyticsOnboard.Companion.getParamsOnboardAmazon(error), "error_form");
        activity.showBiometricExceptionAlert(error, OnboardTuiActivity.BiometricExceptionOBEndpoints.GATHER);
    }

    private OnboardTuiActivity getOnboardActivity() {
        // instanceof is false for a null activity, so this also returns null while the fragment is
        // detached.
        return getActivity() instanceof OnboardTuiActivity ? (OnboardTuiActivity) getActivity() : null;
    }
}
