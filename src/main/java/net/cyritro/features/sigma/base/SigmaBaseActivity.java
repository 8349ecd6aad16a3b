package net.cyritro.features.sigma.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.altevel.core.data.module.PocketModuleConfiguration;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.login.activities.mvvm.viewmodel.UserDataViewModel;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.ThirdPartyServices;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.dratalia.mobile.samov.core.SamovComponentBuilder;
import org.dratalia.mobile.samov.data.SamovModuleConfiguration;
import org.dratalia.mobile.samov.ui.SamovActivity;
import org.dratalia.mobile.survey.core.SurveyComponentBuilder;
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration;
import org.dratalia.mobile.survey.ui.SurveyActivity;

/**
 * Esta clase contiene los parámetros básicos de inicialización para SIGMA.
 * Se debe de heredar en cualquier desarrollo que incluya la llamada a un módulo de SIGMA
 */
public class SigmaBaseActivity extends BaseActivity {

    // Tag
    public static final String TAG = "SigmaBaseActivity";

    // Claves de los parámetros de inicialización de SIGMA
    public static final String USER_ID_KEY = "UserId";
    public static final String INIT_TOKEN_KEY = "InitToken";
    public static final String SIGMA_URL_KEY = "SigmaUrl";
    public static final String SIGMA_API_KEY_KEY = "SigmaApiKey";
    public static final String COLOR_PRIMARY_KEY = "ColorPrimary";
    public static final String UNIVERSITY_NAME_KEY = "UniversityName";
    public static final String UNIVERSITY_SHORT_NAME_KEY = "UniversityShortName";
    public static final String PINS_CERT_KEY = "PinsCertificate";
    public static final String BKS_KEY = "Bks";
    public static final String BKS_PASS_KEY = "BksPass";
    public static final String DEFAULT_LANG_KEY = "DefaultLang";
    public static final String CURRENT_LANG_KEY = "CurrentLang";
    public static final String API_CALL_TIMEOUT = "ApiCallTimeout";
    public static final String API_READ_TIMEOUT = "ApiReadTimeout";

    // Códigos de los módulos de SIGMA que están intregrados
    public static final String SIGMA_MOD_MARKS_CODE = "SAMOV";
    public static final String SIGMA_MOD_SURVEY_CODE = "ENCUESTAS";

    //Tag para apertura de una actividad sigma desde otra actividad
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    // Parámetros de inicialización de SIGMA
    private Long mApiCallTimeout;
    private Long mApiReadTimeout;
    private int mBks;
    private String mBksPass;
    private String mCurrentLang;
    private String mDefaultLang;
    private Integer mUserId;
    private boolean mPinsCertificate;
    private String mShortUnivName;
    private String mUniversityName;
    private String mSigmaApiKey;
    private String mSigmaUrl;
    private String mTokenToInitializeSigma;
    private String mUniversityPrimaryColor;
    private UserDataViewModel mLoginViewModel;

    /**
     * Observa el token del login
     */
    private void observeUnivToken(String siguiModuleCodeToOpen){
        // A university token still valid on the device opens the module at once, with no new
        // request, and the activity finishes.
        if (mLoginViewModel.getLocalToken() != null) {
            openSigmaModule(this, siguiModuleCodeToOpen,
                    mLoginViewModel.getLocalToken().getUniversityToken());
            finish();
            return;
        }
        // Path taken when a university token arrives: that token replaces the stored access token
        // for this launch.
        mLoginViewModel.getUniversityToken().observe(this, (token)->{
            onUnivTokenReceived(this, siguiModuleCodeToOpen, token);
        });
        // Error path of the university-token request. Each of these observers ends by finishing
        // the activity.
        mLoginViewModel.getUniversityTokenError().observe(this, errorCodeInteger -> {
            onUnivTokenFailed(this, siguiModuleCodeToOpen, errorCodeInteger);
        });
    }

    /**
     * Muestra un mensaje de error y cierra la actividad
     */
    private static void onUnivTokenFailed(SigmaBaseActivity activity, String sigmaModuleToOpen, Integer errorCode) {
        NavigationManager.showCustomToast(activity, "No se pudo acceder al módulo",
                Toast.LENGTH_LONG);
        AppLog.e(TAG, "onChanged: No se pudo acceder al módulo " + sigmaModuleToOpen +
                " de SIGMA TOKEN UNIV-> ERROR");
        // errorCode is unboxed for this comparison, so it must not be null. Only 401 triggers
        // logout; any other code just closes the screen.
        if(errorCode == 401){ //No autorizado, cerrar sesión
            activity.launchLogoutEvent(true);
        }
        activity.finish();
    }

    /**
     * Opens the module with the received token and then finishes this activity, so it never stays
     * on screen after launching the module.
     */
    private static void onUnivTokenReceived(SigmaBaseActivity activity, String siguiModuleCodeToOpen, String mToken) {
        activity.openSigmaModule(activity, siguiModuleCodeToOpen,
                mToken);
        activity.finish();
    }

    /**
     * params is not used. Every screen built on this class logs the same event name and
     * environment label.
     */
    @Override
    public void logAnalytics(@NonNull Bundle extras, @NonNull String... params) {
        Analytics.getInstance(this)
                .logEvent("openScreen", extras, "Produccion");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must be assigned here, before showModule, because observeUnivToken
        // registers its observers on it.
        mLoginViewModel = AppCrueApplication.Companion.getAppInstance()
            .getAppViewModelFactory().getUserDataViewModel();
    }

    /**
     * Lanza un módulo de SIGMA en función del parametro "sigmaModuleCodeToOpen"
     *
     * @param context               El contexto.
     * @param sigmaModuleCodeToOpen Código del módulo de SIGMA
     *                              SIGMA_MOD_MARKS_CODE ->    (SAMOV) MODULO MARKS
     *                              SIGMA_MOD_SURVEY_CODE ->    (Encuestas) MODULO SURVEYS
     * @param uToken                Token opcional que sustituye al token de acceso
     */
    public void openSigmaModule(Activity context, String sigmaModuleCodeToOpen, String... uToken) {

        // Por defecto se obtiene el token de acceso
        mTokenToInitializeSigma = AppCrueCryptedPrefs.getInstance().getLastStoredToken();
        // Only a non-empty first vararg replaces the stored token. A missing, null or empty value
        // keeps the stored token, and extra arguments are ignored.
        if (uToken != null && uToken.length > 0) {
            if (uToken[0] != null && uToken[0].length() > 0) {
                // Si hay uToken se reemplaza el token de acceso
                mTokenToInitializeSigma = uToken[0];
            }
        }

        // Returns before anything is started. Callers such as showModule still call finish(), so
        // the screen closes without opening a module.
        if (UserInfoDataModel.getInstance() == null) {
            AppLog.e(TAG, "openSigmaModule: UserInfoDataModel IS NULL AND HAS NOT BEEN INJECTED!");
            return;
        }

        // Obtiene todos los parámetros de init para abrir Sigma
        mSigmaApiKey = AppInfoDataModel.getInstance().getAppConfig()
                .getThirdPartyServices().getSigmaService().getSigmaApiKey();
        mSigmaUrl = AppInfoDataModel.getInstance().getAppConfig()
                .getThirdPartyServices().getSigmaService().getSigmaUrl();
        mUserId = UserInfoDataModel.getInstance().getUserInfo().getId();
        mDefaultLang = LocaleHelper.getInstance(context.getApplicationContext()).getLanguage();
        // Default and current language are both taken from LocaleHelper, so the module always
        // receives the same value twice.
        mCurrentLang = LocaleHelper.getInstance(context.getApplicationContext()).getLanguage();

        // Color primario de la app
        int primaryColor = context.getColor(R.color.appCrueColorPrimary);
        // The mask drops the alpha byte and %06X keeps six upper-case hex digits. For example,
        // 0xFF3366CC becomes "#3366CC" and 0xFF0000FF becomes "#0000FF".
        mUniversityPrimaryColor = String.format("#%06X", (0xFFFFFF & primaryColor));

        mUniversityName = AppInfoDataModel.getInstance().getAppConfig().getUniversityName();

        // Always the fixed string "DEMOUNIV"; it is not read from the app configuration.
        mShortUnivName = "demouniv".toUpperCase();

        // por defecto se asignan valores vacíos en los certificados y el Bks
        mPinsCertificate = false;
        // With pinning off, Bks is 0 and the password is empty. These values go unchanged to both
        // module configurations.
        mBks = 0;
        mBksPass = "";

        //Timeout api marks
        mApiCallTimeout = (long) 30_000; //30 seg
        // Values are in milliseconds and boxed to Long because the module configurations take this
        // type. The same pair is used for SAMOV and ENCUESTAS.
        mApiReadTimeout = (long) 30_000; //30 seg

        // Must run after every field above is assigned, since printParams only reads the fields.
        printParams();

        // Según el módulo se inyectarán las dependencias y se iniciará el módulo
        if (sigmaModuleCodeToOpen.equals(SIGMA_MOD_MARKS_CODE)) { // MARKS/SAMOV

            // The component has to be configured before its activity starts. The Pocket
            // configuration repeats the same user id and token.
            new SamovComponentBuilder(context.getApplicationContext())
                    .configure(new SamovModuleConfiguration(
                                    String.valueOf(mUserId), mTokenToInitializeSigma, mSigmaUrl, mSigmaApiKey,
                                    mUniversityPrimaryColor, mUniversityName, mShortUnivName,  mPinsCertificate, mBks, mBksPass,
                                    mDefaultLang, mCurrentLang, mApiCallTimeout, mApiReadTimeout),
                                    new PocketModuleConfiguration(String.valueOf(mUserId), mTokenToInitializeSigma));
            // Started from the caller's context. The caller is responsible for finishing this
            // activity afterwards.
            context.startActivity(new Intent(context, SamovActivity.class));

        } else if (sigmaModuleCodeToOpen.equals(SIGMA_MOD_SURVEY_CODE)) { // SURVEYS/ENCUESTAS

            // Same parameter list and order as SAMOV. Only the builder, configuration class and
            // target activity differ.
            new SurveyComponentBuilder(context.getApplicationContext())
                    .configure(new SurveyModuleConfiguration(
                                    String.valueOf(mUserId), mTokenToInitializeSigma, mSigmaUrl, mSigmaApiKey,
                                    mUniversityPrimaryColor, mUniversityName, mShortUnivName,  mPinsCertificate, mBks, mBksPass,
                                    mDefaultLang, mCurrentLang, mApiCallTimeout, mApiReadTimeout),
                                    new PocketModuleConfiguration(String.valueOf(mUserId), mTokenToInitializeSigma));
            context.startActivity(new Intent(context, SurveyActivity.class));

        } else {
            // ERROR
            AppLog.w(TAG, "openSigmaModule: Module: " + sigmaModuleCodeToOpen + " not found");
        }
    }

    /**
     * Muestra sólo el log de los parámetros obtenidos para definir los campos en el modulo SIGMA
     */
    public void printParams() {
        // Parametros inicio sigma
        Bundle sigmaParams = new Bundle();
        // String.valueOf turns a null id into the text "null" instead of throwing.
        sigmaParams.putString(USER_ID_KEY, String.valueOf(mUserId));
        sigmaParams.putString(INIT_TOKEN_KEY, mTokenToInitializeSigma);
        sigmaParams.putString(SIGMA_URL_KEY, mSigmaUrl);
        sigmaParams.putString(SIGMA_API_KEY_KEY, mSigmaApiKey);
        sigmaParams.putString(COLOR_PRIMARY_KEY, mUniversityPrimaryColor);
        sigmaParams.putString(UNIVERSITY_NAME_KEY, mUniversityName);
        sigmaParams.putString(UNIVERSITY_SHORT_NAME_KEY, mShortUnivName);
        sigmaParams.putString(PINS_CERT_KEY, String.valueOf(mPinsCertificate));
        sigmaParams.putString(BKS_KEY, String.valueOf(mBks));
        sigmaParams.putString(BKS_PASS_KEY, mBksPass);
        sigmaParams.putString(DEFAULT_LANG_KEY, mDefaultLang);
        sigmaParams.putString(CURRENT_LANG_KEY, mCurrentLang);
        sigmaParams.putString(API_CALL_TIMEOUT, String.valueOf(mApiCallTimeout));
        sigmaParams.putString(API_READ_TIMEOUT, String.valueOf(mApiReadTimeout));

        // Mostrar en el log los parametros enviados a Sigma
        AppLog.i(TAG, "***** Sigma open params *****");
        // Only the token, API key and Bks password are masked. The URL, user id and everything
        // else are logged as they are.
        for(String key : sigmaParams.keySet()){
            Object value = sigmaParams.get(key);
            // No se muestran en el log los valores sensibles
            if (INIT_TOKEN_KEY.equals(key) || SIGMA_API_KEY_KEY.equals(key) || BKS_PASS_KEY.equals(key)) {
                value = "****";
            }
            AppLog.i(TAG, key + " --> " + value);
        }
        AppLog.i(TAG, "***********************************");
    }

    /**
     * Se encarga de mostrar el módulo deseado
     * @param siguiModuleCodeToOpen Código de programa
     */
    public void showModule(String siguiModuleCodeToOpen){
        // getThirdPartyServices() is used without a null check, so the app configuration must
        // already be loaded.
        ThirdPartyServices thirdPartyServices = AppInfoDataModel.getInstance().getAppConfig()
                .getThirdPartyServices();
        //Por defecto abre sigma utilizando el token de la app
        if(thirdPartyServices.getSigmaService() != null  &&
                thirdPartyServices.getSigmaService().hasSigmaUnivToken()){
            //si sigma está configurado para usar el token de la universidad
            observeUnivToken(siguiModuleCodeToOpen);
        }else{
            // No university token is configured, so the stored app token is used. The activity
            // closes right away, whereas the other branch, without a valid local university token,
            // waits for an observer callback before closing.
            openSigmaModule(this, siguiModuleCodeToOpen);
            finish();
        }
    }


}
