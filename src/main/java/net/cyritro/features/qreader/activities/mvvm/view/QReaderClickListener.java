/*
 * Routes a View click to QReaderActivity by kind. setupButtons creates one with kind 0 for the
 * toolbar navigation, which goes back, and one with kind 1 for retry.
 */
package net.cyritro.features.qreader.activities.mvvm.view;

import android.view.View;

public final class QReaderClickListener implements View.OnClickListener {

    public final int kind;
    public final QReaderActivity activity;

    public QReaderClickListener(QReaderActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        int kClass = kind;
        QReaderActivity activity = this.activity;
        // Any kind other than 0 falls through to retry.
        switch (kClass) {
            case 0: {
                QReaderActivity.onBackClicked(activity, it);
                break;
            }
            default: {
                QReaderActivity.onRetryClicked(activity, it);
                break;
            }
        }
    }
}
