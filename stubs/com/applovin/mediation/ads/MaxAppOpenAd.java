// Stand-in for AppLovin MAX: app open ad; every load reports no fill, so it is never ready.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.NoFill;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> listener.onAdLoadFailed(adUnitId, NoFill.ERROR));
    }

    public void showAd() {
        // Never ready: nothing to show, as the real SDK does for an ad that is not ready.
    }
}
