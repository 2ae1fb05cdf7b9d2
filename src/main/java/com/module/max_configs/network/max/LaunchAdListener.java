package com.module.max_configs.network.max;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.module.max_configs.call_back.callBack;

/**
 * Listener of the launch ads (IntersSplash, OpenAdMAX): shows the ad as soon as it loads; the
 * callback runs when the ad is closed, or at once when it fails to load or to show.
 */
class LaunchAdListener implements MaxAdListener {
    private final Runnable show;
    private final callBack callBack;

    LaunchAdListener(Runnable show, callBack callBack) {
        this.show = show;
        this.callBack = callBack;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        show.run();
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
}
