package net.cyritro.features.start;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.databinding.ActivityStartBinding;
import net.cyritro.features.splash.activities.SplashActivity;
import net.cyritro.utils.global.Configuration;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * The launcher activity, also the target of the app icon's TUI shortcut. It runs the splash in
 * its own layout; a shortcut launch is remembered so home opens the card once it is shown.
 */
public class StartActivity extends SplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // HomeFragment reads and clears the flag, so the shortcut acts once.
        if (extras != null && extras.containsKey(Configuration.ShortCutActionKeys.KEY_TUI)) {
            AppCrueCryptedPrefs.getInstance().setLaunchShortcutTui(true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setUpContentView() {
        ActivityStartBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        return binding.startContainer.getId();
    }
}
