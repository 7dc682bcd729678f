package com.brarimex.trackandtrace.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Applies the app's selected language to contexts at runtime.
 */
object RuntimeLocaleChanger {

    /**
     * Returns a context configured with the selected language
     */
    fun wrapContext(context: Context): Context {
        val language = LocaleHelper.getLanguage(context)
        val locale = Locale(language)
        // Also sets the JVM default, so code that formats with Locale.getDefault() follows the
        // selected language.
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)

        // Returns a new context. The given context's resources keep their previous locale.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Applies the selected language to the resources of an existing context
     */
    fun overrideLocale(context: Context) {
        val language = LocaleHelper.getLanguage(context)
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)

        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        
        // Also update the application context if different
        if (context != context.applicationContext) {
            // Application context resources are separate, so strings loaded through it would
            // otherwise keep the old language.
            context.applicationContext.resources.updateConfiguration(
                configuration,
                context.applicationContext.resources.displayMetrics
            )
        }
    }
}
