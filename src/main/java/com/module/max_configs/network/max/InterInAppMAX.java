/*
 * Singleton holding one MaxInterstitialAd. loadInterstitial creates and loads it, showInterstitial
 * shows it, and the listener loads a new ad after each close or display failure. loadInterstitial
 * has to run first; until then, showInterstitial calls back immediately. The callback waits in
 * onDone from showAd until the hide or failure event.
 */
package com.module.max_configs.network.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;

/**
 * The in-app interstitial. showInterstitial shows it when one is ready and calls back once it is
 * closed; with none ready it calls back at once. A shown ad is replaced by loading the next one.
 */
public class InterInAppMAX {
    private static InterInAppMAX instance;

    private MaxInterstitialAd interstitialAd;
    /**
     * Holds a value only between showAd and the matching hide or display-failure event, and is
     * null otherwise.
     */
    private callBack onDone;

    public static InterInAppMAX getInstance() {
        if (instance == null) {
            instance = new InterInAppMAX();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        // Each call replaces the previous ad object and its listener.
        interstitialAd = new MaxInterstitialAd(FirebaseQuery.getIdIntersMAX(activity), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd ad) {
                // The callback runs before the reload starts, so the next screen does not wait for
                // a new ad to load.
                finish();
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                finish();
                interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(MaxAd ad) { }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) { }
        });
        interstitialAd.loadAd();
    }

    public void showInterstitial(Activity activity, callBack onDone) {
        // When no ad is ready, onDone runs synchronously before this method returns.
        if (interstitialAd != null && interstitialAd.isReady()) {
            this.onDone = onDone;
            interstitialAd.showAd();
        } else {
            onDone.onChangeScreen();
        }
    }

    /**
     * Reading and clearing onDone before calling it means a second hide or failure event for the
     * same show finds null and does nothing.
     */
    private void finish() {
        callBack done = onDone;
        onDone = null;
        if (done != null) {
            done.onChangeScreen();
        }
    }
}
