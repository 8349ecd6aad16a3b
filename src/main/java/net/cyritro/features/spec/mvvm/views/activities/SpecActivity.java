package net.cyritro.features.spec.mvvm.views.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.cyritro.R;
import net.cyritro.databinding.ActivitySpecBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.ThirdPartyServices;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.PermissionUtils;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.spec.AppCrueSpec;
import net.cyritro.spec.AppCrueSpecConfigIfz;
import net.cyritro.spec.AppCrueSpecIfz;
import net.cyritro.spec.AppCrueSpecUserData;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;

/**
 * Pantalla SPEC
 */
public class SpecActivity extends BaseActivity {

    /**
     * Intent extra carrying the key. If SPEC is active, getUserAuthField may replace this key
     * afterwards.
     */
    public static final String KEY_PARAMS = "KEY";
    public static final String TAG = "SpecActivity";

    /**
     * Animación del logo durante el scan
     **/
    private Animation mAnimationLogo;

    /**
     * Binding
     **/
    private ActivitySpecBinding mBinding;

    /**
     * Permisos necesarios para inicialización
     **/
    private ArrayList<String> mBluetoothPermissions = new ArrayList<>();

    /**
     * Key con la que se comprobará si el usuario está autorizado a acceder
     **/
    private String mKeyReceived;

    /**
     * Interfaz para operar con SPEC
     **/
    private AppCrueSpecIfz mSpecInterface;

    /**
     * Lee los argumentos recibidos y registra la analítica
     *
     * @return void
     */
    private void getArguments() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(KEY_PARAMS)) {
                mKeyReceived = extras.getString(KEY_PARAMS);
                extras.putString("nameKey", mKeyReceived);
                // The analytics event is logged only when the key extra is present, and it uses
                // the key as received from the intent.
                logAnalytics(extras);
            }

        }
    }

    /**
     * Obtiene campo de búsqueda para hacer el SPEC acorde a la configuración
     *
     * @return void
     * @see #getTagFromUser
     */
    private void getUserAuthField() {

        UserInfoResponse userInfo = UserInfoDataModel.getInstance().getUserInfo();
        ThirdPartyServices thirdPartyServices = AppInfoDataModel.getInstance().getAppConfig()
                .getThirdPartyServices();
        // If SPEC is inactive or there is no user info, the key from the intent is kept unchanged.
        if (thirdPartyServices.isSpecActive() && userInfo != null) {
            String tag = thirdPartyServices.getSpecService().getUserField();
            // Field names are matched case-insensitively. Any name other than dni or nia is looked
            // up in the twinpush properties and may resolve to null.
            if ("dni".equalsIgnoreCase(tag)) {
                mKeyReceived = userInfo.getDni();
            } else if ("nia".equalsIgnoreCase(tag)) {
                mKeyReceived = userInfo.getNia();
            } else {
                mKeyReceived = getTagFromUser(userInfo, tag);
            }
        }

    }

    /**
     * Obtiene twinPush Property con el parámetro de búsqueda
     *
     * @param userInfo Información usuario
     * @param field    campo
     * @return token Código para el SPEC, si no tiene lo devuelve null
     * @see #getUserAuthField
     */
    private String getTagFromUser(UserInfoResponse userInfo, String field) {

        // Any exception, for example a null properties map or a value that is not a JSON string
        // array, ends up as a null result.
        try {

            Type listType = new TypeToken<List<String>>() {}.getType();
            Map<String, JsonElement> twinPushProperties = userInfo.getTwinpushProperties();
            for (Map.Entry<String, JsonElement> entry : twinPushProperties.entrySet()) {
                if (field.equalsIgnoreCase(entry.getKey())) {
                    List<String> dateFormats = new Gson().fromJson(entry.getValue(), listType);
                    if (null != dateFormats && !dateFormats.isEmpty()) {
                        // Only the first list entry is used, and it must have the form
                        // "prefix::value". For example, "a::b::c" splits into [a, b, c] and
                        // returns "b".
                        if (dateFormats.get(0).contains("::")) {

                            String[] stringArray = dateFormats.get(0).split("::");
                            // "abc::" splits into just ["abc"] because trailing empty parts are
                            // dropped. That case falls through to the error log.
                            if (stringArray.length > 1) {
                                return dateFormats.get(0).split("::")[1];
                            }
                        }
                    }
                    // Reached when the key matches but no value can be extracted. The loop
                    // continues, so another key matching case-insensitively can still return a
                    // value.
                    AppLog.e(TAG, " Error al procesar la Twinpush property para la apertura de SPEC... -> ");
                }
            }
        } catch (Exception e) {
            AppLog.e(TAG, " Se ha producido un error -> " + e.getMessage());
        }
        return null;
    }

    /**
     * Inicializa la interfaz pasándole el código para realizar el SPEC y lanza el escaneo
     *
     * @return void
     * @see #setupScanInterface
     */
    private void runScan() {

        // Bluetooth is checked before setup. If the key is empty, setupScanInterface leaves
        // mSpecInterface unset and no scan starts.
        if (isBluetoothAvailable()) {
            setupScanInterface();
            if (null != mSpecInterface) {
                // Stops any previous scan so that a repeated tap restarts scanning instead of
                // adding a second one.
                mSpecInterface.stopScan();
                mBinding.ivSpecLogo.startAnimation(mAnimationLogo);
                mBinding.btnStartScan.setVisibility(View.INVISIBLE);
                mBinding.tvSpecMessage.setVisibility(View.VISIBLE);
                mBinding.tvSpecReading.setVisibility(View.VISIBLE);
                mSpecInterface.startScan();
            }
        } else {
            // Posted to the UI thread so the toast shows even when this is reached from a
            // permission callback.
            runOnUiThread(() -> showNoBluetoothToast(this));
        }

    }

    /**
     * Muestra mensaje informativo indicando que el bluetooth no está activo
     *
     * @param navListActivity Contexto
     * @return void
     */
    /**
     * Posted action (NavListActionRunnable code 11): tells the user Bluetooth is off.
     */
    public static void runPostedAction(SpecActivity specActivity) {
        showNoBluetoothToast(specActivity);
    }

    public static void showNoBluetoothToast(SpecActivity navListActivity) {

        Toast.makeText(navListActivity, navListActivity.getResources().getString(R.string.SPEC_MESSAGE_NO_BLUETOOTH),
                Toast.LENGTH_LONG).show();

    }

    /**
     * Prepara la interfaz de SPEC pasándole el código para realizar el SPEC
     *
     * @return void
     * @see #setupViews
     * @see #mKeyReceived
     */
    private void setupScanInterface() {

        // Comprobar que existe la Key de búsqueda
        if (StringUtils.isEmptyOrNull(mKeyReceived)) {
            // With no key, the start button is removed and the user-not-valid state is shown.
            // Scanning cannot be retried from this screen.
            mBinding.btnStartScan.setVisibility(View.GONE);
            mBinding.ivSpecLogo.setImageDrawable(
                    getDrawable(R.drawable.user_not_valid)
            );
            mBinding.ivSpecLogo.setAlpha(0.5f);
            mBinding.tvSpecReading.setVisibility(View.INVISIBLE);
            mBinding.tvAuthUserField.setVisibility(View.VISIBLE);
            mBinding.tvAuthUserField.setText(getString(R.string.SPEC_MESSAGE_USER_FOUND));
        } else {

            // Completar con ceros a la izquierda hasta un mínimo de 16 caracteres
            String paddedKey = Strings.padStart(mKeyReceived.trim(), 16, '0');

            // The interface is fetched again on every scan, each time with the current padded key.
            mSpecInterface = AppCrueSpec.Companion.getInstance(this).getSpecInterface();

            // Configuración y proceso del SPEC
            ((AppCrueSpecIfz) mSpecInterface.configure(new AppCrueSpecConfigIfz()
            {
                // Recoger el bluetooth
                @NonNull
                @Override
                public BluetoothManager getBluetoothManager()
                {
                    // Uses the activity's system service lookup, so it is resolved every time the
                    // library asks for it.
                    return (BluetoothManager) getSystemService(
                            Context.BLUETOOTH_SERVICE);
                }

                // Generar el código para el SPEC
                @NonNull
                @Override
                public AppCrueSpecUserData getUserData() {

                    AppCrueSpecUserData userData = new AppCrueSpecUserData();
                    // Key padded with leading zeros to 16 characters. For example, "12345678"
                    // becomes "0000000012345678"; keys that are already longer are left untouched.
                    userData.setCode(paddedKey);
                    return userData;
                }

            })).getOperationResult(new AppCrueSpecIfz.InitCallback() {
                                                  @Override
                                                  public void onReady()
                                                  {

                                                  }

                                                  @Override
                                                  public void onFailed(@NonNull final String message) {
                                                      // Posted with runOnUiThread so the toast appears on
                                                      // the main thread, whichever thread reports the
                                                      // failure.
                                                      Runnable showMessageRunnable = () -> {
                                                          Toast.makeText(SpecActivity.this, message, Toast.LENGTH_SHORT)
                                                                  .show();
                                                      };
                                                      runOnUiThread(showMessageRunnable);

                                                  }
                                              }
            );

            // Set after configure. RSSI is negative dBm, so -65 is a stronger signal than -80.
            mSpecInterface.setReaderRssiDistance(-65);  //Umbral de RSSI del lector bluetooth

        }

    }

    /**
     * Prepara la toolbar
     *
     * @return void
     */
    private void setupToolbar(){
        // Declara la toolbar para la app
            setSupportActionBar(mBinding.tbSpec);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("SPEC Access");

                // Actualiza el drawable
                Drawable upArrow = ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.abc_ic_ab_back_material,
                        getTheme());

                // The back arrow is tinted white to match the white title set below.
                upArrow.setColorFilter(BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP));

                getSupportActionBar().setHomeAsUpIndicator(upArrow);

                mBinding.tbSpec.setTitleTextColor(Color.WHITE);
            }

            // Registered outside the action bar check, so back navigation works even when there is
            // no action bar.
            mBinding.tbSpec.setNavigationOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    onBackPressed();
                }
            });
    }

    /**
     * Prepara el layout y animación del logo
     *
     * @return void
     * @see #checkPermissions
     */
    private void setupViews() {

        setupToolbar();

        // Logo
        mAnimationLogo = new AlphaAnimation(0, 1);
        // 2000 ms
        mAnimationLogo.setDuration(2000);
        // Fades in over 2000 ms and then back out, so one full pulse takes 4 seconds, repeating
        // until the view is cleared.
        mAnimationLogo.setRepeatMode(Animation.REVERSE);
        mAnimationLogo.setRepeatCount(Animation.INFINITE);

        // Botón de inicio
        mBinding.btnStartScan.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                super.onSafeClick(v);
                // Permissions are checked on every tap, so a grant that was revoked is requested
                // again.
                checkPermissions();
            }
        });
    }

    /**
     * Comprueba los permisos antes de lanzar el SPEC
     *
     * @return void
     * @see #mBluetoothPermissions
     */
    public void checkPermissions() {

        // Permisos
        mBluetoothPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        mBluetoothPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        mBluetoothPermissions.add(Manifest.permission.BLUETOOTH_SCAN);

        mBluetoothPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        mBluetoothPermissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);

        // The array follows the list order. Request code 500 must match the check in
        // onRequestPermissionsResult.
        String[] permisosArray = new String[mBluetoothPermissions.size()];
        permisosArray = mBluetoothPermissions.toArray(permisosArray);

        // Aprobación de permisos
        if (PermissionUtils.arePermissionsGranted(this, permisosArray)) {
            runScan();

        } else {
            // Pedir aprobación de permisos
            requestPermissions(permisosArray, 500);

        }
    }

    /**
     * Comprueba si el bluetooth está activo
     * Una vez se llama a la pantalla hay que comprobar que bluetooth está habilitado
     *
     * @return se devuelve boolean
     */
    public boolean isBluetoothAvailable() {


        // Comprueba si el dispositivo soporta BT
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            // Both classic Bluetooth and Bluetooth LE features must be present.
            return false;
        }

        // Comprueba si el dispositivo soporta BTL
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }

        // Inicializa el adaptador del dispositivo
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // A null adapter means the device has no Bluetooth. Both isEnabled and STATE_ON must hold,
        // so a turning-on state counts as unavailable.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        } else return bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
    }

    /**
     * @param savedInstanceState Pasa lo que se haya guardado
     * @return void
     * @see #mBinding
     * @see #setupViews
     * @see #getUserAuthField
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before setupViews and the toolbar use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_spec);

        // The order matters: analytics is logged with the intent key, and getUserAuthField may
        // then replace it with the user's field.
        getArguments();
        setupViews();
        getUserAuthField();

    }

    /**
     * Interrumpe el escaneo si AppCrueSpecIfz es diferente de null
     *
     * @return void
     * @see AppCrueSpecIfz#stopScan
     */
    @Override
    public final void onStop() {
        super.onStop();

        // After a stop the scan is not resumed, and the user must tap start again.
        if (mSpecInterface != null) {
            mSpecInterface.stopScan();
            mBinding.ivSpecLogo.clearAnimation();
            mBinding.btnStartScan.setVisibility(View.VISIBLE);
            mBinding.tvSpecMessage.setVisibility(View.INVISIBLE);
            mBinding.tvSpecReading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param requestCode  Código de petición
     * @param permissions  Array de los permisos
     * @param grantResults Array con los permisos que se hayan concedido
     * @return void
     * @see #runScan
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Petición de permisos
        if (requestCode == 500) {

            // Aprobación de la petición
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (Manifest.permission.BLUETOOTH_SCAN.equals(permissions[i])
                        || Manifest.permission.BLUETOOTH_CONNECT.equals(permissions[i]))
                        && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {

                runScan();

            } else {
                Toast.makeText(SpecActivity.this,
                        "Not granted ", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * @param extras Bundle con los parámetros del evento
     * @see Analytics
     */
    @Override
    public void logAnalytics(@NonNull Bundle extras, @NonNull String... params) {
        // These entries are written into the caller's extras, and "name" overwrites any earlier
        // value with the current key.
        extras.putString("screenName", "spec");
        extras.putString("name", mKeyReceived);
        Analytics.getInstance(this)
                .logEvent("openScreen", extras, "Produccion");
    }


}
