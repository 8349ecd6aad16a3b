/*
 * Routes a view's key events to one of several static handlers, chosen by an integer kind that is
 * fixed at construction, with the target object passed to that handler. The handler's boolean
 * result is returned to the view as whether the event was consumed.
 */
package net.cyritro.features.login.activities.mvvm.view;

import android.view.KeyEvent;
import android.view.View;

import net.cyritro.features.login.fingerprint.PasswordFingerprintDialog;
import net.cyritro.features.webview.fragments.mvvm.view.WebviewBaseFragment;

public final class KeyListenerDispatcher implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public KeyListenerDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        Object obj = this.target;
        // The target must be of the type its case casts to, or a ClassCastException is thrown;
        // kind 4 and any value outside 0 to 3 fall to the web view handler.
        switch (i2) {
            case 0:
                return LoginActivity.onInputKeyAction((LoginActivity) obj, view, i, keyEvent);
            case 1:
                return LoginWebViewActivity.handleBackKey((LoginWebViewActivity) obj, view, i, keyEvent);
            case 2:
                return LogoutWebViewActivity.handleBackKey((LogoutWebViewActivity) obj, view, i, keyEvent);
            case 3:
                return PasswordFingerprintDialog.onPasswordEditorKey((PasswordFingerprintDialog) obj, view, i, keyEvent);
            default:
                return WebviewBaseFragment.onWebKey((WebviewBaseFragment) obj, view, i, keyEvent);
        }
    }
}
