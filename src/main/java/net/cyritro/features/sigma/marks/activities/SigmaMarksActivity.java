/*
 * Opens the SIGMA marks module from an intent carrying a base info item. onCreate copies the
 * item's name into the extras under "nameKey" and passes the marks code to the inherited
 * showModule, which opens the module and finishes this activity. It then logs an openScreen event
 * with the same extras.
 */
package net.cyritro.features.sigma.marks.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import net.cyritro.R;
import net.cyritro.features.sigma.base.SigmaBaseActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.global.Analytics;

public class SigmaMarksActivity extends SigmaBaseActivity {

    // Tag de la actividad
    public static final String TAG = "SigmaMarksActivity";

    @Override
    public void logAnalytics(@NonNull Bundle extras, @NonNull String... params) {
        Analytics.getInstance(this)
                .logEvent("openScreen", extras, "Produccion");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sigma_marks);

        // Inicia el módulo sigma
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(SigmaBaseActivity.BASE_INFO_ITEM)) {
            BaseItem mBaseInfoItem = extras.getParcelable(BASE_INFO_ITEM);
            extras.putString("nameKey", mBaseInfoItem.getName());
            // Without the BASE_INFO_ITEM extra, no module opens and the activity stays on its own
            // layout; analytics is still logged below.
            showModule(SIGMA_MOD_MARKS_CODE);
        }

        logAnalytics(extras);
    }


}
