/*
 * Keeps typed settings in one private SharedPreferences file named "share_prefer_utils", reached
 * through getters and setters.
 */
package com.module.config.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings. init runs once from App.onCreate, before any screen reads them.
 */
object SharePreferUtils {
    /**
     * Declared lateinit, so any getter or setter called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("share_prefer_utils", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    /**
     * apply writes to disk in the background, and a get right after a put already sees the new
     * value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * A null from the store becomes defaultValue, so callers always get a non-null String.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
