/*
 * Singleton whose loadAndShow builds a new MaxInterstitialAd with the splash unit id from
 * FirebaseQuery on every call and loads it. LaunchAdListener receives showAd as the action to run
 * and the callback for moving on.
 */
package com.module.max_configs.network.max;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;

/**
 * The launch interstitial, shown as soon as it loads (LaunchAdListener).
 */
public class IntersSplash {
    private static IntersSplash instance;

    public static IntersSplash getInstance() {
        if (instance == null) {
            instance = new IntersSplash();
        }
        return instance;
    }

    public void loadAndShow(Activity activity, callBack callBack) {
        MaxInterstitialAd interstitialAd =
                new MaxInterstitialAd(FirebaseQuery.getIdInterstitialSplash(activity), activity);
        // The method reference is bound to this ad object, so the listener shows exactly the ad it
        // was set on.
        interstitialAd.setListener(new LaunchAdListener(interstitialAd::showAd, callBack));
        interstitialAd.loadAd();
    }
}
