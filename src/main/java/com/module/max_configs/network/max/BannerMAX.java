/*
 * Lazily created singleton. Each showBanner call builds a new MaxAdView with the banner unit id
 * from FirebaseQuery and loads it. Only onAdLoaded acts: it replaces the container's content with
 * the banner and shows it. Every other callback is empty, so a failed load leaves the container
 * hidden.
 */
package com.module.max_configs.network.max;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.module.max_configs.query.FirebaseQuery;

/**
 * Loads a MAX banner into a container. The container stays hidden unless the banner loads.
 */
public class BannerMAX {
    private static BannerMAX instance;

    public static BannerMAX getInstance() {
        if (instance == null) {
            instance = new BannerMAX();
        }
        return instance;
    }

    public void showBanner(Activity activity, ViewGroup container) {
        // Hidden before loading, so earlier content or empty space is not shown while the new
        // banner is on its way.
        container.setVisibility(View.GONE);
        MaxAdView adView = new MaxAdView(FirebaseQuery.getIdBannerMAX(activity), activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Clearing first leaves only this banner in the container, and lets a later
                // onAdLoaded for the same view add it again without it already having a parent.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) { }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) { }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) { }

            @Override
            public void onAdExpanded(MaxAd ad) { }

            @Override
            public void onAdCollapsed(MaxAd ad) { }
        });
        adView.loadAd();
    }
}
