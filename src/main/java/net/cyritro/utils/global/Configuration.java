/*
 * Holds app-wide configuration: cache settings, widget and shortcut action keys, and sets of
 * package names and event names. The sets are split into navigation and data kinds and into
 * default and extended levels. A lazily created shared instance fills all six sets once in its
 * constructor, and the getters hand out those same set objects. Separate methods run login-time
 * steps: reconciling the stored user id with the logged-in user, starting Seldatro with a token,
 * and registering the user for pushes. Another method reads whether campaign enrollment is
 * switched on in the app info model.
 */
package net.cyritro.utils.global;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import net.cyritro.features.seldatro.activities.SeldatroInitialization;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.secure.ciphers.CryptographyHelper;

public class Configuration {
    public static class DatabaseCache{
        public static final long CACHE_SERVICES_TIMEOUT = 0L;
        public static final boolean CACHE_WITH_ZERO_ELEMENTS = true;

        private DatabaseCache() {}
    }


    /**
     * There are three levels. The getters below offer default and extended event sets, but no set
     * exists for NONE.
     */
    public enum PackageEventAccessType{
        EXTENDED,
        DEFAULT,
        NONE
    }

    public static class WigetsActionKeys{
        public static final String WIDGET_KEY_DIGITEK = "ACTION_KEY_DIGITEK";
        public static final String WIDGET_KEY_TUI = "ACTION_KEY_TUI";
        public static final String WIDGET_KEY_TESA = "ACTION_KEY_TESA";
        public static final String WIDGET_KEY_SELDATRO_SALTO = "ACTION_KEY_SELDATRO_SALTO";
        public static final String WIDGET_KEY_SELDATRO_ISEO = "ACTION_KEY_SELDATRO_ISEO";
        public static final String WIDGET_KEY_SELDATRO_ELATEC = "ACTION_KEY_SELDATRO_ELATEC";
        public static final String WIDGET_KEY_SELDATRO_ASSISTANCE = "ACTION_KEY_SELDATRO_ASSISTANCE";
        public static final String WIDGET_KEY_SELDATRO_QR_ACTIVATION = "ACTION_KEY_SELDATRO_QR_ACTIVATION";
        public static final String WIDGET_KEY_SPEC = "ACTION_KEY_SPEC";

        private WigetsActionKeys() {}
    }

    public static class ShortCutActionKeys{
        /**
         * This holds the same string as WigetsActionKeys.WIDGET_KEY_TUI, so a widget action and a
         * shortcut action cannot be told apart by this key alone.
         */
        public static final String KEY_TUI = "ACTION_KEY_TUI";

        private ShortCutActionKeys() {}
    }

    /**
     * Created on the first getInstance call. The constructor is public, so an instance built
     * directly is separate from this shared one.
     */
    private static Configuration mInstance;

    /**
     * The sets are filled only in the constructor. The getters return the set objects themselves,
     * so a change made through a getter is seen by every later reader of the same instance.
     */
    private final Set<String> eventNavigationAllowedPackages = new HashSet<>();
    private final Set<String> eventDataAllowedPackages;

    private final Set<String> extendedNavigationEvents;
    private final Set<String> defaultDataEvents;
    private final Set<String> defaultNavigationEvents;
    private final Set<String> extendedDataEvents;

    public static Configuration getInstance(){
        if(mInstance==null){
            mInstance = new Configuration();
        }
        return mInstance;
    }

    /**
     * Fills all six sets. Each is a HashSet, so the order of adds has no effect and a repeated
     * name is stored only once. Both package sets receive the same entries, just added in a
     * different order.
     */
    public Configuration(){
        //<editor-fold desc="Allowed app (packageNames) to receive navigation events">
        eventNavigationAllowedPackages.add("com.pocketuniversity");
        eventNavigationAllowedPackages.add("net.cyritro");
        eventNavigationAllowedPackages.add("es.uc3m.tui");
        eventNavigationAllowedPackages.add("es.deusto.app");
        eventNavigationAllowedPackages.add("gal.udc.campusmobil");
        eventNavigationAllowedPackages.add("cat.udl.asic.udlapp");
        eventNavigationAllowedPackages.add("es.cyritro.udima");
        eventNavigationAllowedPackages.add("es.cyritro");
        eventNavigationAllowedPackages.add("es.upo.upoapp");

        // Add here package component to allow
        eventNavigationAllowedPackages.add("add here package component to allow");
        //</editor-fold>

        //<editor-fold desc="Allowed app (packageNames) to receive data events">
        eventDataAllowedPackages = new HashSet<>();
        eventDataAllowedPackages.add("com.pocketuniversity");
        eventDataAllowedPackages.add("net.cyritro");
        eventDataAllowedPackages.add("es.uc3m.tui");
        eventDataAllowedPackages.add("es.deusto.app");
        eventDataAllowedPackages.add("es.cyritro.udima");
        eventDataAllowedPackages.add("gal.udc.campusmobil");
        eventDataAllowedPackages.add("cat.udl.asic.udlapp");
        eventDataAllowedPackages.add("es.cyritro");
        eventDataAllowedPackages.add("es.upo.upoapp");


        // Add here package component to allow
        eventDataAllowedPackages.add("add here package component to allow");
        //</editor-fold>

        //<editor-fold desc="Navigation events allowed">
        this.extendedNavigationEvents = new HashSet<>();
        // Extended navigation holds the three default navigation names plus screen-opening names.
        // Extended data holds the two default data names plus clear_data. Each default set is
        // therefore a subset of its extended counterpart.
        this.extendedNavigationEvents.add("restart");
        this.extendedNavigationEvents.add("exit");
        this.extendedNavigationEvents.add("logout");
        this.extendedNavigationEvents.add("open_academic_screen");
        this.extendedNavigationEvents.add("open_home_screen");
        this.extendedNavigationEvents.add("open_news_screen");
        this.extendedNavigationEvents.add("open_profile_screen");
        this.extendedNavigationEvents.add("open_notifications_screen");
        this.extendedNavigationEvents.add("open_marks_screen");
        this.extendedNavigationEvents.add("open_promo_screen");
        this.extendedNavigationEvents.add("open_tui_screen");
        this.defaultDataEvents = new HashSet<>();
        this.defaultDataEvents.add("save_data");
        this.defaultDataEvents.add("get_data");

        this.defaultNavigationEvents = new HashSet<>();
        defaultNavigationEvents.add("exit");
        defaultNavigationEvents.add("logout");
        defaultNavigationEvents.add("restart");

        this.extendedDataEvents = new HashSet<>();
        this.extendedDataEvents.add("save_data");
        this.extendedDataEvents.add("get_data");
        this.extendedDataEvents.add("clear_data");
        //</editor-fold>
    }

    /**
     * Check if exists changes between clear preferences and last userId set into it
     * @param userInfo UserInfo to check its id
     */
    public void checkClearPrefs(UserInfoResponse userInfo){
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();

        String userId = prefs.getUserId();
        //New user UserId empty
        if (StringUtils.isEmptyOrNull(userId)) {
            // First user on this device: only the id is stored, and preferences and token are left
            // as they are.
            prefs.setUserId(String.valueOf(userInfo.getId()));
        } else {
            // Ids are compared as strings, so a numeric id of 42 matches a stored "42". A match
            // changes nothing, including the saved token.
            if (!String.valueOf(userInfo.getId()).equals(userId))
            {
                //Another user
                prefs.clearPreferences(CryptographyHelper.PrefsType.USER);
                // The USER preferences are cleared before the new id and access token are written,
                // so the fresh values are not wiped by the clear.
                prefs.setUserId(String.valueOf(userInfo.getId()));
                prefs.saveBackendToken(userInfo.getAccessToken());

            }
        }
    }

    /**
     * Configure connection with SELDATRO
     * @param userInfoResponse received after login
     * @param seldatroToken to configure seldatro with
     */
    public void configureSeldatroWithToken(@NonNull UserInfoResponse userInfoResponse, String seldatroToken){

        AppLog.d("Configuration", "configureSeldatroWithToken");

        // A null token skips both steps. An empty string still proceeds. The backend token is
        // saved before Seldatro is initialised.
        if(seldatroToken!=null){
            AppCrueCryptedPrefs.getInstance().saveBackendToken(userInfoResponse.getAccessToken());
            SeldatroInitialization.Companion.getInstance().initSeldatro(userInfoResponse, seldatroToken);
        }

    }

    /**
     * Configure connection with TwinPush
     * @param context needed to access resources
     * @param userInfoResponse received after login
     */
    public void configureTwinpushWithUserInfo(@NonNull Context context, @NonNull UserInfoResponse userInfoResponse){
        AppLog.d("Configuration", "configureTwinpushWithUserInfo");

        // Registers through the push helper with the fixed first argument 2. It then stores the
        // promotion privacy acceptance from the same response in the encrypted prefs.
        TwinPushUtils.getInstance(context).registerUserInTwinpush(2, userInfoResponse);
        AppCrueCryptedPrefs.getInstance().setVentajasDisclaimer(userInfoResponse.isPromoPrivacyAccepted());

    }

    public Set<String> getDefaultDataEvents() {
        return this.defaultDataEvents;
    }

    public Set<String> getDefaultNavigationEvents() {
        return this.defaultNavigationEvents;
    }

    public Set<String> getEventDataAllowedPackages() {
        return this.eventDataAllowedPackages;
    }

    public Set<String> getEventNavigationAllowedPackages() {
        return this.eventNavigationAllowedPackages;
    }

    public Set<String> getExtendedDataEvents() {
        return this.extendedDataEvents;
    }

    public Set<String> getExtendedNavigationEvents() {
        return this.extendedNavigationEvents;
    }

    /**
     * Each step of the chain is null-checked, so a missing model, config or flag yields false and
     * only an explicit true returns true. The last condition unboxes a Boolean, which is why it is
     * checked for null first.
     */
    public boolean isEnrollmentActivated() {
        boolean isActivated = false;
        AppInfoDataModel configInfo = AppInfoDataModel.getInstance();
        if (configInfo != null &&
            configInfo.getAppConfig() != null &&
            configInfo.getAppConfig().getCampaignEnrollment() != null &&
            configInfo.getAppConfig().getCampaignEnrollment()
        ) {
            isActivated = true;
        }

        return isActivated;
    }
}
