// Stand-in for AppLovin MAX: banner view; every load reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.NoFill;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports no fill on the main thread, while MAX requests a real ad.
     */
    public void loadAd() {
        NoFill.post(() -> listener.onAdLoadFailed(adUnitId, NoFill.ERROR));
    }
}
