/*
 * Opens the SIGMA surveys module, mirroring the marks screen. If the extras hold a base info item,
 * its name is stored under "nameKey" and the surveys code goes to showModule, which finishes the
 * activity once the module opens or the university token fails.
 */
package net.cyritro.features.sigma.surveys.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import net.cyritro.R;
import net.cyritro.features.sigma.base.SigmaBaseActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.global.Analytics;

public class SigmaSurveysActivity extends SigmaBaseActivity {

    //Tag de la actividad
    public static final String TAG = "SigmaSurveysActivity";

    //Tag para apertura de una actividad sigma desde otra actividad
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";


    @Override
    public void logAnalytics(@NonNull Bundle extras, @NonNull String... params) {
        Analytics.getInstance(this)
                .logEvent("openScreen", extras, "Produccion");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sigma_surveys);

        Bundle extras = getIntent().getExtras();
        // BASE_INFO_ITEM here is this class's own constant. It hides the inherited one but holds
        // the same key, so editing only one of them would stop callers using the other from
        // matching.
        if (extras != null && extras.containsKey(BASE_INFO_ITEM)) {
            BaseItem mBaseInfoItem = extras.getParcelable(BASE_INFO_ITEM);
            extras.putString("nameKey", mBaseInfoItem.getName());
            showModule(SIGMA_MOD_SURVEY_CODE);
        }

        logAnalytics(extras);
    }
}
