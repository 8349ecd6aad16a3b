package androidx.navigation;

import android.view.View;

import net.cyritro.features.qreader.activities.mvvm.view.QReaderActivity;

/**
 * Click listener the shrinker merged out of QReaderActivity (not part of androidx.navigation):
 * kind 2 is the send button, which sends the read code for the given item.
 */
public final class d_2 implements View.OnClickListener {

    private final QReaderActivity mActivity;
    private final int mItemId;
    private final int mKind;

    public d_2(QReaderActivity activity, int itemId, int kind) {
        this.mActivity = activity;
        this.mItemId = itemId;
        this.mKind = kind;
    }

    @Override
    public void onClick(View view) {
        if (mKind == 2) {
            QReaderActivity.onSendClicked(mActivity, mItemId, view);
        }
    }
}
