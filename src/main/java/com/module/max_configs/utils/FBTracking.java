package com.module.max_configs.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FBTracking {

    /**
     * Logs the event prefix + event. Analytics takes names of at most 40 letters, digits and
     * underscores, so any other character becomes '_' and longer names are cut.
     */
    public static void funcTracking(Context context, String prefix, String event) {
        String name = (prefix + event).replaceAll("[^A-Za-z0-9_]", "_");
        if (name.length() > 40) {
            name = name.substring(0, 40);
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }
}
