// Stand-in for AppLovin MAX: native ad loader; every load reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.NoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> listener.onNativeAdLoadFailed(adUnitId, NoFill.ERROR));
    }
}
