/*
 * Shows the closing screen of the card onboarding, built from the finish answer that the previous
 * step saved in OnboardTuiActivity's companion. If that answer carries a promotion, its name and
 * image are shown and Next opens it above home; otherwise Next only goes home. Close goes home
 * with its own analytics event.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import net.cyritro.R;
import net.cyritro.databinding.FragmentOnboardResultBinding;
import net.cyritro.features.base.BaseFragment;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.features.onboardbiometrics.analytics.AnalyticsOnboard;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.network.responses.OnboardFinishResponse;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * Last step of the card onboarding: the card is requested. When finishing unlocked a promotion it
 * is shown and next opens it; otherwise next closes the onboarding.
 */
public class OnboardTuiResultFragment extends BaseFragment {

    public static final String TAG = "OnboardTuiResultFragment";

    private FragmentOnboardResultBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_result, container, false);

        mBinding.tvTopText.setText(R.string.ONBOARD_TUI_RESULT_TITLE);
        mBinding.tvUnderText.setText(R.string.ONBOARD_TUI_RESULT_TEXT);
        mBinding.tvTextPhoto.setText(R.string.ONBOARD_TUI_RESULT_PHOTO_TEXT);
        mBinding.tvDescription.setText(R.string.ONBOARD_TUI_RESULT_DESCRIPTION);
        mBinding.ivTuiCard.setImageResource(R.drawable.ic_tui_shortcut);

        // Read once here; the click handler reuses this same value, so the button label and its
        // action agree.
        BaseItem promotion = getPromotion();
        if (promotion != null) {
            mBinding.lyPromoData.setVisibility(View.VISIBLE);
            mBinding.tvPromoText.setText(promotion.getName());
            // Without an image URL Glide is not called and ivPromoImage keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(promotion.getImage())) {
                Glide.with(this).load(promotion.getImage()).into(mBinding.ivPromoImage);
            }
            mBinding.btnNext.setText(R.string.ONBOARD_TUI_BTN_PROMOTION);
        } else {
            mBinding.lyPromoData.setVisibility(View.GONE);
            mBinding.btnNext.setText(R.string.BTN_CLOSE);
        }

        // Next logs its own event, goes home and, when there is a promotion, opens it after that.
        mBinding.btnNext.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsTuiResultNext(), "event_click");
            OnboardTuiActivity activity = getOnboardActivity();
            if (activity != null) {
                // Home is opened again below the promotion, as the onboarding replaced it
                activity.navigateToHome();
                if (promotion != null) {
                    NavigationManager.navigateToDestiny(activity, promotion);
                }
            }
        });
        // Close ignores any promotion.
        mBinding.ibClose.setOnClickListener(v -> {
            logAnalyticsNew(AnalyticsOnboard.Companion.getParamsCloseResult(), "event_click");
            OnboardTuiActivity activity = getOnboardActivity();
            if (activity != null) {
                activity.navigateToHome();
            }
        });

        logAnalyticsNew(AnalyticsOnboard.Companion.getParamsResultScreenView(), "screen_view");
        return mBinding.getRoot();
    }

    private static BaseItem getPromotion() {
        // Written by the photo step just before it navigates here; null when this screen opens
        // without that answer.
        OnboardFinishResponse finishData = OnboardTuiActivity.Companion.getOnboardFinishData();
        // A missing answer or result gives no promotion, which hides the promo block.
        if (finishData == null || finishData.getResult() == null) {
            return null;
        }
        return finishData.getResult().getMPromotion();
    }

    private OnboardTuiActivity getOnboardActivity() {
        // Null when the fragment is detached or hosted by another activity.
        return getActivity() instanceof OnboardTuiActivity ? (OnboardTuiActivity) getActivity() : null;
    }
}
