// Stand-in for AppLovin MAX: interstitial; every load reports no fill, so it is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.NoFill;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> listener.onAdLoadFailed(adUnitId, NoFill.ERROR));
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        // Never ready: nothing to show, as the real SDK does for an ad that is not ready.
    }
}
