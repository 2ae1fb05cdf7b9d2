package com.module.max_configs.network.max;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.module.max_configs.query.FirebaseQuery;

/**
 * Loads a MAX native ad into a list row or screen slot (main screen, category and gallery lists).
 * The container stays hidden unless the ad loads.
 */
public class NativeCenterMAX {
    private static NativeCenterMAX instance;

    public static NativeCenterMAX getInstance() {
        if (instance == null) {
            instance = new NativeCenterMAX();
        }
        return instance;
    }

    public void showNative(Activity activity, ViewGroup container) {
        container.setVisibility(View.GONE);
        MaxNativeAdLoader loader = new MaxNativeAdLoader(FirebaseQuery.getIdNativeMAX(activity), activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                container.removeAllViews();
                container.addView(nativeAdView);
                container.setVisibility(View.VISIBLE);
            }
        });
        loader.loadAd();
    }
}
