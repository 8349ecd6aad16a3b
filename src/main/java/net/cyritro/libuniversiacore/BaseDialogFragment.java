package net.cyritro.libuniversiacore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the library's dialogs. It adds a show that also works after the host has saved its
 * state.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Adds the dialog through the given transaction and commits allowing state loss, so an alert
     * raised by a late callback does not crash. Without a transaction nothing is shown.
     */
    public void showAllowingStateLoss(FragmentTransaction transaction, String tag) {
        if (transaction == null) {
            return;
        }
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
