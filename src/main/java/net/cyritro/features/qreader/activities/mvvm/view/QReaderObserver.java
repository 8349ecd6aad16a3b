/*
 * Routes LiveData values to QReaderActivity by kind. observeDisclaimers registers kind 0 for
 * disclaimer data and kind 1 for error codes. The raw Observer receives Object, so each branch
 * casts to the type its LiveData is expected to emit.
 */
package net.cyritro.features.qreader.activities.mvvm.view;

import androidx.lifecycle.Observer;

import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;

public final class QReaderObserver implements Observer {

    public final int kind;
    public final QReaderActivity activity;

    public QReaderObserver(QReaderActivity activity, int i) {

        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {

        int kClass = kind;
        QReaderActivity activity = this.activity;
        // Any kind other than 0 is handled as an Integer error code; a value of another type
        // throws ClassCastException.
        switch (kClass) {
            case 0: {
                QReaderActivity.onDisclaimersLoaded(activity, (LibConnectDisclaimersInfoResponse) it);
                break;
            }
            default: {
                QReaderActivity.onDisclaimersError(activity, (Integer) it);
                break;
            }
        }
    }
}
