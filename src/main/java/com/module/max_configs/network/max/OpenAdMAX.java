package com.module.max_configs.network.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;

/**
 * The launch app open ad: loaded and shown as soon as it loads. The callback runs when the ad is
 * closed, or at once when it fails to load or to show.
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
        MaxAppOpenAd appOpenAd = new MaxAppOpenAd(FirebaseQuery.getIdStartOpenAds(activity), activity);
        appOpenAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                appOpenAd.showAd();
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
        appOpenAd.loadAd();
    }
}
