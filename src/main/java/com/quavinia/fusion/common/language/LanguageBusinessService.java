package com.quavinia.fusion.common.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.util.LocaleCompat;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Stores the user's chosen language in the default shared preferences and applies it as the locale
 * of the process and of given contexts.
 */
public class LanguageBusinessService {

    public static final String DEBUG_REGION = "xn";
    public static final String DEBUG_LANGUAGE = "de";
    public static final String LANGUAGE_REGION_KEY = "LANGUAGE_REGION";
    public static final String LANGUAGE_REGION_VALUE = LANGUAGE_REGION_KEY;

    private Context context;

    private List<String> languageCodes;
    private List<String> languageWordings;

    private android.content.SharedPreferences preferences;

    /**
     * Returns an empty string, never null, when no region is stored, so equals can be called on
     * the result directly.
     */
    private String getSharedPreferenceRegion() {
        return getPreferences().getString(LANGUAGE_REGION_KEY, "");
    }

    public LanguageBusinessService(Context context) {
        this.context = context;
    }

    /**
     * Bound lazily to the application instance rather than the constructor context, so every
     * instance reads the same preferences.
     */
    private SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
        }
        return preferences;
    }

    /**
     * Sets both the JVM default locale and the resource configuration. Without
     * updateConfiguration, resource lookups would keep the old locale.
     */
    private void applyLocale(Context context, Locale newLocale) {

        final Resources resources;
        final DisplayMetrics metrics;
        final Configuration configuration;

        resources = context.getResources();
        configuration = resources.getConfiguration();

        Locale.setDefault(newLocale);
        configuration.setLocale(newLocale);

        metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * Returns null only when no language is stored and the device language is not supported.
     * shouldSelectLanguage depends on that null.
     */
    @Nullable
    public String getLanguage() {
        String result = getSharedPreferenceLanguage();
        if (result == null) {
            boolean isCurrentLanguageSupported = context.getResources().getBoolean(R.bool.language_supported);
            if (isCurrentLanguageSupported) {
                result = Locale.getDefault().getLanguage();
            }
        }
        return result;
    }

    /**
     * @return The list of language supported.
     */
    public List<String> getLanguageCodes() {
        // Loaded once and cached. A later locale change does not reload the list.
        if (languageCodes == null) {
            languageCodes = Arrays.asList(context.getResources().getStringArray(getLanguageCodesResId()));
        }
        return languageCodes;
    }

    /**
     * @return The selected language, or the tag of the default locale if none is selected.
     */
    public String getLanguageTag() {
        String tag = getSharedPreferenceLanguage();
        // Checks for blank, not just null, so an empty stored value also falls back to the device
        // locale tag.
        if (StringUtils.isBlank(tag)) {
            return LocaleCompat.toLanguageTag(Locale.getDefault());
        }
        return tag;
    }

    /**
     * @return The list of all language supported by the app.
     */
    public List<String> getLanguageWordings() {
        if (languageWordings == null) {
            languageWordings = Arrays.asList(context.getResources().getStringArray(getLanguageWordingResId()));
        }
        return languageWordings;
    }

    /**
     * @return The app current language
     */
    public Locale getLocale() {
        final String language = getLanguage();
        // Keeps only the language. Any country of the default locale is dropped when a language is
        // known.
        return language == null ? Locale.getDefault() : new Locale(language);
    }

    /**
     * @return The chosen language by the user
     */
    public String getSharedPreferenceLanguage() {
        final String key;

        key = context.getString(R.string.pref_screen_default_language_key);
        return getPreferences().getString(key, null);
    }

    /**
     *
     * @return Whether or not the selected language and region are the debug ones
     */
    public boolean isDebugLanguage() {
        if (getSharedPreferenceLanguage() == null){
            return false;
        } else {
            // Debug mode needs both the debug language and the debug region to be stored.
            return getSharedPreferenceLanguage().equals(DEBUG_LANGUAGE) && getSharedPreferenceRegion().equals(DEBUG_REGION);
        }
    }

    /**
     * Refresh the language configuration of the current application context
     *
     * @param context The context to refresh the language of
     */
    public void refreshLanguageConfiguration(@Nullable Context context) {
        if (context == null) {
            return;
        }

        final String selectedLanguage = getSharedPreferenceLanguage();

        // With no stored language nothing is changed, and the device locale stays in effect.
        if (selectedLanguage != null) {
            Locale newLocale;

            if (isDebugLanguage()) {
                newLocale = new Locale(selectedLanguage, getSharedPreferenceRegion());
                // The debug region is cleared after one use, so the next refresh builds a
                // language-only locale.
                setSharedPreferenceRegion("");
            } else {
                newLocale = new Locale(selectedLanguage);
            }

            Timber.d("Refreshing locale language with : " + newLocale.getLanguage() + "-" + newLocale.getCountry());
            // Applied to both the application context and the given context, so resources resolved
            // through either one use the new locale.
            applyLocale(context.getApplicationContext(), newLocale);
            applyLocale(context, newLocale);
        }
    }

    public void sendLocaleToServer(final Context context) {
        AuthenticationBusinessService.registerDevice(context);
    }

    public void setSharedPreferenceLanguage(final String languageCode) {
        final String key;

        key = context.getString(R.string.pref_screen_default_language_key);
        getPreferences().edit().putString(key, languageCode).apply();
    }

    /**
     * Stores the value under LANGUAGE_REGION_KEY. An empty string clears the debug region.
     */
    public void setSharedPreferenceRegion(String language){
        getPreferences().edit().putString(LANGUAGE_REGION_KEY, language).apply();
    }

    /**
     * @return true if we should let the user choose its language.
     */
    public boolean shouldSelectLanguage() {
        return getLanguage() == null;
    }

    @ArrayRes
    public int getLanguageCodesResId() {
        return R.array.supported_languages_codes;
    }

    @ArrayRes
    public int getLanguageWordingResId() {
        return R.array.supported_languages_wordings;
    }
}
