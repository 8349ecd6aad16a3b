package net.cyritro.features.login.fingerprint

import net.cyritro.libuniversiacore.AppCrueAlert

/**
 * Answers the "cancel fingerprint login" confirmation of a LoginFingerprintDialog. Accepting
 * closes the dialog and hands over to the listener the login screen set on it, which drops
 * fingerprint login and shows the plain form; declining keeps the dialog scanning.
 */
class CancelFingerprintAlertListener(private val mDialog: LoginFingerprintDialog) : AppCrueAlert.AppCrueAlertListener {

    override fun onAccept() {
        mDialog.dismissAllowingStateLoss()
        mDialog.mAlertDialogListener?.onAccept()
    }

    override fun onCancel() {
        mDialog.mAlertDialogListener?.onCancel()
    }

    override fun onCustomButtonClicked() {
        mDialog.mAlertDialogListener?.onCustomButtonClicked()
    }
}
