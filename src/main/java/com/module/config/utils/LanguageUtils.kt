/*
 * Stores the chosen language code through SharePreferUtils, with "en" as the default, and applies
 * it to a context's resources. setLocale reads the saved code on each call, so setLanguageCode has
 * to run first for a new choice to show.
 */
package com.module.config.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageUtils {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    fun getLanguageCode(): String = SharePreferUtils.getString(KEY_LANGUAGE, "en")

    fun setLanguageCode(code: String) = SharePreferUtils.putString(KEY_LANGUAGE, code)

    /**
     * Points the context's resources at the saved language, e.g. "fr" gives the French strings.
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context) {
        // The current configuration is copied so that only its locale changes before it is
        // applied.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(getLanguageCode()))
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
