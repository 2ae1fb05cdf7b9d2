package com.module.max_configs.call_back;

/**
 * Called once the current step (config fetch, launch ad, interstitial) is over and the app may
 * move on.
 */
public interface callBack {
    void onChangeScreen();
}
