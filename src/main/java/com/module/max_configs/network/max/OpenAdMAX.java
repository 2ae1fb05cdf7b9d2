/*
 * Builds a new app open ad for the id from FirebaseQuery.getIdStartOpenAds and hands it a
 * LaunchAdListener, so the ad shows once loaded and the callback's onChangeScreen runs when it
 * closes or fails.
 */
package com.module.max_configs.network.max;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;

/**
 * The launch app open ad, shown as soon as it loads (LaunchAdListener).
 */
public class OpenAdMAX {
    private static OpenAdMAX instance;

    public static OpenAdMAX getInstance() {
        if (instance == null) {
            instance = new OpenAdMAX();
        }
        return instance;
    }

    public void showOpenAds(Activity activity, callBack callBack) {
        // A new ad object is built on each call, so calling twice loads and shows two ads.
        MaxAppOpenAd appOpenAd = new MaxAppOpenAd(FirebaseQuery.getIdStartOpenAds(activity), activity);
        appOpenAd.setListener(new LaunchAdListener(appOpenAd::showAd, callBack));
        appOpenAd.loadAd();
    }
}
