/*
 * Lists the key sites that the TESA lock library holds for this device, signing in first when the
 * library has no session. onCreate picks the path. loginTesa sends the backend's login request
 * through Retrofit and hands the answer body to TESALockLib.login. Every outcome, a network
 * failure included, ends in onWebserviceResponseReceived, which either lists the keys or shows the
 * access error. The layout is set before either path runs, since both look up views by id.
 */
package net.cyritro.features.tesa.activities.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tesa.tesalocklibrary.TESALockLib;

import net.cyritro.R;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.databinding.ActivityTesaBaseBinding;
import net.cyritro.databinding.ItemTesaKeyBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.network.api.AppCrueInterface;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.utils.logs.AppLog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The TESA locks screen: the user's keys. Without a lock session it first signs in to TESA with
 * the credentials the app's backend issues for the signed-in user.
 */
public class TesaBaseActivity extends BaseActivity {

    private static final String TAG = "TesaBaseActivity";

    private ActivityTesaBaseBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTesaBaseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (TESALockLib.amILoggedIn(this)) {
            showKeys();
        } else {
            loginTesa();
        }
    }

    private void loginTesa() {
        AppCrueInterface api = new BaseRepository().getAPICrueNetwork();
        api.tesaLogin(RequestManager.getInstance().getTesaLoginRequest()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Thanks to the short-circuit, TESALockLib.login runs only for a 2xx answer, so a
                // non-2xx answer and a rejected library login both count as not signed in.
                onWebserviceResponseReceived(TesaBaseActivity.this,
                        response.isSuccessful() && TESALockLib.login(TesaBaseActivity.this, response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                AppLog.e(TAG, "loginTesa: " + t.getMessage());
                onWebserviceResponseReceived(TesaBaseActivity.this, false);
            }
        });
    }

    /**
     * The TESA sign-in answered: the keys when it succeeded, the error otherwise.
     */
    public static void onWebserviceResponseReceived(TesaBaseActivity activity, boolean loggedIn) {
        if (loggedIn) {
            activity.showKeys();
        } else {
            ((TextView) activity.findViewById(R.id.tvTesaMessage)).setText(R.string.tesa_error_acceso);
        }
    }

    private void showKeys() {
        // tvTesaMessage acts as the title: it introduces the keys when there are sites and says
        // there are none otherwise.
        List<String> sites = TESALockLib.getKeySites(this);
        ((TextView) findViewById(R.id.tvTesaMessage))
                .setText(sites.isEmpty() ? R.string.tesa_sin_llaves : R.string.tesa_titulo_llaves);
        LinearLayout keys = findViewById(R.id.llTesaKeys);
        // Cleared first, so calling showKeys again rebuilds the list instead of adding the sites a
        // second time.
        keys.removeAllViews();
        for (String site : sites) {
            // With attachToRoot set to true, each row is added to keys directly, so the returned
            // binding only needs its text set.
            ItemTesaKeyBinding item = ItemTesaKeyBinding.inflate(LayoutInflater.from(this), keys, true);
            item.tvSiteName.setText(site);
        }
    }
}
