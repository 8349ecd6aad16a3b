package net.cyritro.features.splash.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.ActivitySplashBinding;
import net.cyritro.features.base.CoreActivity;
import net.cyritro.features.splash.fragments.mvvm.view.SplashFragment;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.utils.alerts.AlertManager;

/**
 * Host of the splash: it shows SplashFragment, which runs the whole start flow and calls back
 * here for navigation and alerts. It is a CoreActivity and not a BaseActivity, because the
 * splash loads the app config itself once the connection library is ready.
 */
public class SplashActivity extends CoreActivity {

    public static final String TAG = "SplashActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int containerId = setUpContentView();
        // A re-created activity gets back the fragment the manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(containerId, SplashFragment.newInstance(), SplashFragment.TAG)
                    .commit();
        }
    }

    /**
     * Sets the layout and returns the id of the view that holds the splash fragment.
     */
    protected int setUpContentView() {
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        return binding.splashContainer.getId();
    }

    /**
     * Warns that the device is rooted. The alert only has a close button, and closing it ends the
     * splash, so the app does not start on such a device.
     */
    public void showRootedDeviceAlert() {
        AlertManager alertManager = AlertManager.Companion.getInstance(this);
        if (alertManager == null) {
            return;
        }
        alertManager.getCustomAlert(AlertManager.AlertType.ROOT, new AppCrueAlert.AppCrueAlertListener() {
            @Override
            public void onAccept() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onCustomButtonClicked() {
                // Not shown for this alert
            }
        }).create().build().showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), AppCrueAlert.TAG);
    }
}
