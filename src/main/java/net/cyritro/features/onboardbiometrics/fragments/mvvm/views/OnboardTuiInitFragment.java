/*
 * Shows the digital card benefits and a terms sheet, and leads the user into the identity step.
 * Creating the view starts the onboarding session; only a non-null start answer enables Next, and
 * Next fetches the onboarding info, whose non-null answer opens the terms sheet. Both answers are
 * saved in OnboardTuiActivity's companion. The sheet clears its checkbox each time it opens, and
 * Sign up, enabled only by that checkbox, moves to the BIOMETRICS fragment. An error from either
 * call shows a toast and returns home.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import net.cyritro.R;
import net.cyritro.databinding.FragmentOnboardInitBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels.OnboardTuiInfoViewModel;
import net.cyritro.features.onboardbiometrics.activities.mvvm.viewmodels.OnboardTuiStartViewModel;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.features.onboardbiometrics.analytics.AnalyticsOnboard;
import net.cyritro.network.responses.OnboardInfoResponse;
import net.cyritro.network.responses.OnboardStartResponse;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * First step of the card onboarding: the benefits of the digital card and its terms. Opening it
 * starts the onboarding session; next loads the onboarding info and shows the terms, which must be
 * accepted to sign up and go on to the identity check.
 */
public class OnboardTuiInitFragment extends BaseFragment {

    public static final String TAG = "OnboardTuiInitFragment";

    // One text per benefit row of lyBenefitsContainer, in order
    private static final int[] BENEFITS = {
            R.string.ONBOARD_TUI_BENEFIT_1,
            R.string.ONBOARD_TUI_BENEFIT_2,
            R.string.ONBOARD_TUI_BENEFIT_3,
            R.string.ONBOARD_TUI_BENEFIT_4,
            R.string.ONBOARD_TUI_BENEFIT_5
    };

    private FragmentOnboardInitBinding mBinding;
    private OnboardTuiStartViewModel mStartViewModel;
    private OnboardTuiInfoViewModel mInfoViewModel;
    /**
     * Kept as a field so repeated Next taps pass the same observer instance.
     */
    private final Observer<OnboardInfoResponse> mInfoObserver = this::onInfoData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_init, container, false);
        // Both view models are scoped to this fragment.
        mStartViewModel = new ViewModelProvider(this).get(OnboardTuiStartViewModel.class);
        mInfoViewModel = new ViewModelProvider(this).get(OnboardTuiInfoViewModel.class);
        setupViews();
        observeData();
        logAnalyticsNew(AnalyticsOnboard.Companion.getParamsInitScreenView(), "screen_view");
        // The session is started once; the step only goes on when it is open
        mBinding.btnNext.setEnabled(false);
        // onStartData receives the answer; a null one leaves Next disabled.
        mStartViewModel.getOnboardStart().observe(getViewLifecycleOwner(), this::onStartData);
        return mBinding.getRoot();
    }

    private void setupViews() {
        mBinding.ivLogoUni.setImageResource(R.drawable.menu_logo);
        mBinding.tvInitialText.setText(R.string.ONBOARD_TUI_INIT_TEXT);
        // The loop stops at the shorter of the two counts: with 4 rows only the first four texts
        // are used, and with 6 rows the sixth keeps its layout text.
        for (int i = 0; i < mBinding.lyBenefitsContainer.getChildCount() && i < BENEFITS.length; i++) {
            // Each row must hold a view with the id tvBulletText; the lookup is scoped to that
            // row, so the id can repeat across rows.
            TextView bullet = mBinding.lyBenefitsContainer.getChildAt(i).findViewById(R.id.tvBulletText);
            bullet.setText(BENEFITS[i]);
        }
        mBinding.tvFinalText.setText(R.string.ONBOARD_TUI_FINAL_TEXT);
        mBinding.btnNext.setText(R.string.ONBOARD_TUI_BTN_NEXT);
        mBinding.tvNoquiero.setText(R.string.ONBOARD_TUI_NO_THANKS);

        mBinding.tvTermsTitle.setText(R.string.ONBOARD_TUI_TERMS_TITLE);
        mBinding.tvTermsDescriptionText.setText(R.string.ONBOARD_TUI_TERMS_DESCRIPTION);
        mBinding.tvTermsText.setText(R.string.ONBOARD_TUI_TERMS_TEXT);
        mBinding.checkAccept.setText(R.string.ONBOARD_TUI_TERMS_ACCEPT);
        mBinding.btnSignup.setText(R.string.ONBOARD_TUI_BTN_SIGNUP);
        // The sheet starts hidden; only an info answer opens it.
        showTerms(false);

        // The close icon and No thanks log the same close event and go home.
        mBinding.ibClose.setOnClickListener(v -> close(AnalyticsOnboard.Companion.getParamsCloseTuiInit()));
        mBinding.tvNoquiero.setOnClickListener(v -> close(AnalyticsOnboard.Companion.getParamsCloseTuiInit()));
        mBinding.btnNext.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsNextOnboardInit(), "event_click");
            // Each call sends the request again; the same observer is only added once
            mInfoViewModel.getOnboardInfo().observe(getViewLifecycleOwner(), mInfoObserver);
        });
        // Closing the sheet only hides it; the session stays and Next can fetch the info again.
        mBinding.ibCloseTerms.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsCloseTerms(), "event_click");
            showTerms(false);
        });
        // Signing up needs the terms accepted
        mBinding.checkAccept.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.btnSignup.setEnabled(isChecked));
        mBinding.btnSignup.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsSignUp(), "event_click");
            // Sign up stays disabled until the checkbox is set, so this runs only with the terms
            // accepted; without the onboarding host nothing happens.
            OnboardTuiActivity activity = getOnboardActivity();
            if (activity != null) {
                activity.navToFragment(OnboardTuiActivity.FragmentOBName.BIOMETRICS);
            }
        });
    }

    private void observeData() {
        // Start and info share one loader and one error handler, so a failure of either call ends
        // the onboarding.
        mStartViewModel.getMLoading().observe(getViewLifecycleOwner(), this::showLoader);
        mStartViewModel.getMError().observe(getViewLifecycleOwner(), this::showError);
        mInfoViewModel.getMLoading().observe(getViewLifecycleOwner(), this::showLoader);
        mInfoViewModel.getMError().observe(getViewLifecycleOwner(), this::showError);
    }

    private void onStartData(OnboardStartResponse response) {
        if (response != null) {
            // Saved in the activity companion for the later steps.
            OnboardTuiActivity.Companion.setOnboardStartData(response);
            mBinding.btnNext.setEnabled(true);
        }
    }

    private void onInfoData(OnboardInfoResponse response) {
        // A null info answer leaves the sheet closed.
        if (response != null) {
            OnboardTuiActivity.Companion.setOnboardInfoData(response);
            // The terms sheet is logged as a screen view of its own.
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsSignUpScreenView(), "screen_view");
            showTerms(true);
        }
    }

    private void showTerms(boolean show) {
        // All ten terms views switch together, including the dark mask behind the sheet.
        int visibility = show ? View.VISIBLE : View.GONE;
        mBinding.lyMaskDark.setVisibility(visibility);
        mBinding.lyTerms.setVisibility(visibility);
        mBinding.cvTerms.setVisibility(visibility);
        mBinding.ibCloseTerms.setVisibility(visibility);
        mBinding.tvTermsTitle.setVisibility(visibility);
        mBinding.tvTermsDescriptionText.setVisibility(visibility);
        mBinding.scrollTerms.setVisibility(visibility);
        mBinding.tvTermsText.setVisibility(visibility);
        mBinding.checkAccept.setVisibility(visibility);
        mBinding.btnSignup.setVisibility(visibility);
        if (show) {
            // Each time the terms open they must be accepted again
            mBinding.checkAccept.setChecked(false);
            mBinding.btnSignup.setEnabled(false);
            // Each opening starts the terms text at the top.
            mBinding.scrollTerms.scrollTo(0, 0);
        }
    }

    private void showLoader(Boolean show) {
        OnboardTuiActivity activity = getOnboardActivity();
        // A null value from either LiveData is ignored.
        if (show != null && activity != null) {
            activity.showLoader(show);
        }
    }

    /**
     * Without a session or its info the onboarding can't go on: the error is shown and the user
     * goes back home.
     */
    private void showError(String error) {
        // isFragmentAttached, from the base class, gates the toast and the navigation, which both
        // need the host activity.
        if (error == null || !isFragmentAttached(getActivity())) {
            return;
        }
        logAnalyticsNew(AnalyticsOnboard.Companion.getParamsErrorTalento(error), "error_form");
        NavigationManager.showCustomToast(getActivity(), error, Toast.LENGTH_LONG);
        // A null bundle skips the click event, since this close comes from an error and not from a
        // tap.
        close(null);
    }

    private void close(Bundle analytics) {
        if (analytics != null) {
            logAnalyticsNew(analytics, "event_click");
        }
        OnboardTuiActivity activity = getOnboardActivity();
        if (activity != null) {
            activity.navigateToHome();
        }
    }

    private OnboardTuiActivity getOnboardActivity() {
        // Null when the fragment is detached or hosted by another activity.
        return getActivity() instanceof OnboardTuiActivity ? (OnboardTuiActivity) getActivity() : null;
    }
}
