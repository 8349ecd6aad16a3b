package net.cyritro.features.webview.fragments.interfaces;

import android.os.Bundle;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * Told the outcome of BaseActivity.checkSession before a widget opens: the widget, with its url
 * already carrying a valid token, or the error message.
 */
public interface OnRenewTokenListener {

    void onTokenIsValid(BaseItem widget, Bundle params);

    void onTokenError(String error);
}
