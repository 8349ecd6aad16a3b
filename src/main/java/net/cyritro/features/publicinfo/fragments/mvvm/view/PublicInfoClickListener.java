/*
 * Routes clicks to one of two static handlers on the PublicInfoFragment given at construction.
 * Code 0 calls onPrimaryClick and any other value calls onSecondaryClick, with the clicked view
 * passed through.
 */
package net.cyritro.features.publicinfo.fragments.mvvm.view;

import android.view.View;

public final class PublicInfoClickListener implements View.OnClickListener {
    public final int action;
    public final PublicInfoFragment fragment;

    public PublicInfoClickListener(PublicInfoFragment publicInfoFragment, int i) {
        this.action = i;
        this.fragment = publicInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PublicInfoFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                PublicInfoFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
