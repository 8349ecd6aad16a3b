/*
 * A full-screen, transparent, non-cancelable dialog showing custom_loader. Releasing the back key
 * dismisses it and, 200 ms later on the main looper, runs a NavListActionRunnable built for this
 * loader. pressBack and runPostedAction both forward to the owning Activity's onBackPressed.
 */
package net.cyritro.utils.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import net.cyritro.R;
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable;

public class Loader extends Dialog {
    /**
     * Kept so that back presses can be forwarded to the Activity after the dialog closes.
     */
    private Activity activity;

    public Loader(Activity context) {
        super(context);
        activity = context;
    }

    public static void pressBackOf(Loader loader) {
        loader.pressBack();
    }

    // The action that back posts (NavListActionRunnable kind 16).
    public static void runPostedAction(Loader loader) {
        loader.pressBack();
    }

    private void pressBack() {
        activity.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.custom_loader );
        // Turns off the dialog's default back cancellation; the key listener below handles back
        // instead.
        setCancelable(false);
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // Returning true consumes every key event while the dialog shows. Acting only on ACTION_UP
        // makes one back press trigger once, not on both down and up.
        this.setOnKeyListener((di, i, keyEvent) -> {
            if( i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP ) {
                dismiss();
                Handler mainHandler = new Handler( Looper.getMainLooper() );
                NavListActionRunnable runnable = new NavListActionRunnable( this, 16 );
                mainHandler.postDelayed( runnable, 200 );
            }
            return true;
        } );
    }
}
