package com.google.android.material.snackbar;

import android.view.View;

import net.cyritro.features.twinpush.activities.UserInboxDetailActivity;

/**
 * Click listener the shrinker merged out of UserInboxDetailActivity (not part of Material):
 * kind 14 is the "more info" row, which opens the notification's address.
 */
public final class a_2 implements View.OnClickListener {

    private final int mKind;
    private final Object mTarget;
    private final String mUrl;

    public a_2(int kind, Object target, String url) {
        this.mKind = kind;
        this.mTarget = target;
        this.mUrl = url;
    }

    @Override
    public void onClick(View view) {
        if (mKind == 14) {
            UserInboxDetailActivity.onMoreInfoClick((UserInboxDetailActivity) mTarget, mUrl, view);
        }
    }
}
