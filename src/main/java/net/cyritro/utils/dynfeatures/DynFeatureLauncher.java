/*
 * Opens an activity that lives in an on-demand feature module, installing the module first when it
 * is missing. launchFeature starts the activity directly when Play services are unavailable, and
 * otherwise goes through launchComp. launchComp starts the activity at once if the module is
 * already installed. If not, it requests the install and, once the install task completes, hands
 * off to DynamicFeatureInstallChecker, which opens the activity from onInstalled. A single shared
 * instance holds whichever activity was passed last to getInstance, and every loader call casts it
 * to BaseActivity, so that activity has to be a BaseActivity.
 */
package net.cyritro.utils.dynfeatures;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.global.DynamicFeatureInstallChecker;
import net.cyritro.utils.logs.AppLog;

public class DynFeatureLauncher {

    public static final String TAG = "DynFeatureLauncher";

    /**
     * Datos de las features dinamicas
     */

    public static final String FEATURE_ID_DIR = "dynDirectory";
    /**
     * Fully qualified activity class names, one per feature module; only the directory one
     * receives the BASE_ITEM extra in startCompActivityFeature.
     */
    public static final String MODULE_DIR_START_ACTIVITY = "net.cyritro.dyndirectory.ui.activities.mvvm.view.DirSearchActivity";

    public static final String FEATURE_ID_MSG_DIFF = "dynMessageDiffusion";
    public static final String MODULE_MSG_DIFF_START_ACTIVITY = "net.cyritro.dynmessagediffusion.ui.activities.mvvm.view.MessageDiffusionActivity";

    public static final String FEATURE_ID_SYM = "dynSymposium";
    public static final String MODULE_SYM_START_ACTIVITY = "net.cyritro.dynsymposium.ui.activities.events.mvvm.view.SymEventsActivity";

    //Extras
    public static final String BASE_ITEM = "BASE_ITEM";

    private static final String TIMEOUT_MSG = "No se encontró instalada la feature!!!";

    private AppCompatActivity mActivity;
    private static DynFeatureLauncher mInstance;

    /**
     * Creates the instance once, then rebinds mActivity on every call, so each later UI action
     * targets the activity from the most recent call.
     */
    public static synchronized DynFeatureLauncher getInstance(AppCompatActivity activity) {
        if (mInstance == null) {
            mInstance = new DynFeatureLauncher();
        }

        mInstance.mActivity = activity;
        return mInstance;
    }

    private void showLoader() {
        ((BaseActivity) mActivity).showLoader(true);
    }

    private void hideLoader() {
        ((BaseActivity) mActivity).showLoader(false);
    }

    /**
     * The session id is not used; the post puts showLoader on the main looper so the loader is
     * changed on the UI thread.
     */
    private void handleInstallSucceeded(Integer sessionId) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::showLoader);
    }

    private void handleInstallFailed(Exception e) {
        // Shows the no-internet string for every install failure, whatever the exception.
        Toast.makeText(mActivity, mActivity.getString(R.string.NO_INTERNET_ERROR), Toast.LENGTH_LONG).show();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::hideLoader);
    }

    private void launchComp(final String featureName, final String fullActivityPath, final BaseItem baseItem) {

        final SplitInstallRequest request = SplitInstallRequest.newBuilder()
                .addModule(featureName)
                .build();

        // The split install manager comes from the application object, so every launch uses the
        // same manager.
        final SplitInstallManager dynamicFeatureManager = AppCrueApplication.Companion.getAppInstance().getSplitInstallManager();

        // The module is matched by exact name against the installed set; an installed module skips
        // the install request entirely.
        if (!dynamicFeatureManager.getInstalledModules().contains(featureName)) {
            dynamicFeatureManager
                    .startInstall(request)
                    .addOnSuccessListener(this::handleInstallSucceeded)
                    .addOnCompleteListener(task -> {
                        // A complete listener fires for failed installs as well as successful
                        // ones, so the checker runs in both cases and decides whether the activity
                        // opens.
                        openDynView(dynamicFeatureManager, featureName, fullActivityPath, baseItem);
                    })
                    .addOnFailureListener(this::handleInstallFailed);
        } else {
            startCompActivityFeature(fullActivityPath, baseItem);
        }
    }

    private void openDynView(SplitInstallManager dynamicFeatureManager, String featureName,
                             String fullActivityPath, BaseItem baseItem) {
        // The 20 is passed through unchanged. The activity opens only from onInstalled; onTimeout
        // logs, shows TIMEOUT_MSG and clears the loader.
        new DynamicFeatureInstallChecker(dynamicFeatureManager, featureName, 20, new DynamicFeatureInstallChecker.Callback() {
            @Override
            public void onInstalled() {
                startCompActivityFeature(fullActivityPath, baseItem);
            }

            @Override
            public void onTimeout() {
                AppLog.w(TAG, "checkDynamicFeatureInstalled onError:" + featureName);

                // La interfaz se actualiza en el hilo principal
                new Handler(Looper.getMainLooper()).post(() -> {
                    AppCompatActivity activity = mActivity;
                    // The snackbar is shown only for a BaseActivity, but the loader call below
                    // casts unconditionally.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showSnackBarNotification(TIMEOUT_MSG);
                    }

                    ((BaseActivity) activity).showLoader(false);
                });
            }
        }).start();
    }

    private void startCompActivityFeature(String fullActivityPath, BaseItem baseItem) {
        Intent i = new Intent();

        // An exact string match, so only the directory activity is sent baseItem; the other
        // modules get no extras.
        if (fullActivityPath.equals(MODULE_DIR_START_ACTIVITY)) {
            i.putExtra(BASE_ITEM, baseItem);
        }

        // An explicit intent built from a fixed package name and the module's class path; the
        // loader is hidden once startActivity returns.
        i.setClassName("es.cyritro.udima", fullActivityPath);
        mActivity.startActivity(i);

        ((BaseActivity) mActivity).showLoader(false);
    }

    public void launchFeature(String featureName, String fullActivityName, BaseItem baseItem) {
        // Without Play services no install is attempted, and the activity is started directly with
        // no module check.
        if (AppCrueApplication.Companion.getAppInstance().isGooglePlayServicesAvailable()) {
            launchComp(featureName, fullActivityName, baseItem);
        } else {
            startCompActivityFeature(fullActivityName, baseItem);
        }
    }
}
