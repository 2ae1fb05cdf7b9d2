package com.module.max_configs.network.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;

/**
 * The launch interstitial: loaded and shown as soon as it loads. The callback runs when the ad is
 * closed, or at once when it fails to load or to show.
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
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                callBack.onChangeScreen();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                callBack.onChangeScreen();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                callBack.onChangeScreen();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdClicked(MaxAd ad) { }
        });
        interstitialAd.loadAd();
    }
}
