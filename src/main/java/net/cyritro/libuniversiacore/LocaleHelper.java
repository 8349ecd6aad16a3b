package net.cyritro.libuniversiacore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user or the app config chose, in plain preferences, and applies it to
 * the default Locale and the app's resources. An empty language means none chosen yet.
 */
public class LocaleHelper {

    private static final String PREFS_NAME = "locale_helper";
    private static final String KEY_LANGUAGE = "language";

    private static LocaleHelper mInstance;

    private final Context mContext;

    private LocaleHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The helper keeps the application context of the first caller; later contexts are only used
     * when none was kept yet.
     */
    public static synchronized LocaleHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocaleHelper(context);
        }
        return mInstance;
    }

    private SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored language code, e.g. "es"; "" when none is stored.
     */
    public String getPersistedData() {
        return getPrefs().getString(KEY_LANGUAGE, "");
    }

    /**
     * Same as getPersistedData: the language the app shows.
     */
    public String getLanguage() {
        return getPersistedData();
    }

    /**
     * Stores the language and applies it to the default Locale and the application resources,
     * so later screens and formatted dates use it. An empty code is ignored.
     */
    public void setLocale(String language) {
        if (StringUtils.isEmptyOrNull(language)) {
            return;
        }
        getPrefs().edit().putString(KEY_LANGUAGE, language).apply();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = mContext.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Same as setLocale(language); the context is the screen that asked, its resources follow on
     * the restart that comes next.
     */
    public void setLocale(Context context, String language) {
        setLocale(language);
    }

    /**
     * The locale sent to the backend for this app's config: the stored language, or the device
     * language when none is stored yet (first launch, before the config lists the locales).
     */
    public String getLocaleAppConfig(String appId) {
        String language = getLanguage();
        if (StringUtils.isEmptyOrNull(language)) {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }
}
