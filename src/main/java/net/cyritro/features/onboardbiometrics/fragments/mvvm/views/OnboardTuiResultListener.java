/*
 * Serves as the activity result callback of an OnboardTuiBiometricsFragment and as the refresh
 * listener of an OnboardTuiFinalFragment, both through one BaseFragment field. Each callback casts
 * that field to its own type, so an instance should only receive the callback matching the
 * fragment it was built with.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import androidx.activity.result.ActivityResultCallback;

import net.cyritro.features.base.BaseFragment;
import net.cyritro.utils.IRefreshListener;

public final class OnboardTuiResultListener implements IRefreshListener, ActivityResultCallback {
    public final BaseFragment fragment;

    public OnboardTuiResultListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object bool) {
        // The raw result is cast to Boolean, so the registered result contract must yield a
        // Boolean.
        OnboardTuiBiometricsFragment.handleActivityResult((OnboardTuiBiometricsFragment) this.fragment, (Boolean) bool);
    }

    @Override
    public final void onRefreshView(Boolean[] boolArr) {
        OnboardTuiFinalFragment.handleRefreshView((OnboardTuiFinalFragment) this.fragment, boolArr);
    }
}
