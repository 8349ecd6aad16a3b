/*
 * Routes clicks to static handlers of two onboarding fragments. The fragment is stored as
 * BaseFragment and cast in onClick according to the action code. Codes 0 and 1 expect an
 * OnboardTuiFinalFragment, for its primary and secondary clicks, while any other value expects an
 * OnboardTuiBiometricsFragment. A fragment that does not match its code makes the cast throw
 * ClassCastException on the first click.
 */
package net.cyritro.features.onboardbiometrics.fragments.mvvm.views;

import android.view.View;

import net.cyritro.features.base.BaseFragment;

public final class OnboardTuiClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    public OnboardTuiClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OnboardTuiFinalFragment.onPrimaryClick((OnboardTuiFinalFragment) this.fragment, view);
                return;
            case 1:
                OnboardTuiFinalFragment.onSecondaryClick((OnboardTuiFinalFragment) this.fragment, view);
                return;
            default:
                OnboardTuiBiometricsFragment.onPrimaryClick((OnboardTuiBiometricsFragment) this.fragment, view);
                return;
        }
    }
}
