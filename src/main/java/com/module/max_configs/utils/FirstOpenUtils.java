/*
 * Stores the first-open flag as a boolean under first_open_app in the app's private preferences
 * file named after the package.
 */
package com.module.max_configs.utils;

import android.app.Activity;
import android.content.Context;

public class FirstOpenUtils {
    public static final String FIRST_OPEN_APP = "first_open_app";

    /**
     * Stored in the same private preferences file as FirebaseQuery's settings.
     */
    public static void setFirstOpenApp(Activity activity, boolean value) {
        // apply() saves in the background without waiting.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(FIRST_OPEN_APP, value)
                .apply();
    }
}
