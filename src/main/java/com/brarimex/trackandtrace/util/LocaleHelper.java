package com.brarimex.trackandtrace.util;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language the user chose for the app in the default preferences and applies it.
 */
public final class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "locale_helper_selected_language";

    private LocaleHelper() {
    }

    /**
     * The stored language, or the current default locale's language while none is stored.
     */
    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Stores the language and applies it to the given context's resources and the application's.
     */
    public static void setLocale(String language, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language)
                .apply();
        RuntimeLocaleChanger.INSTANCE.overrideLocale(context);
    }
}
