package com.module.max_configs.network.max;

/**
 * Loads a MAX native ad into the onboarding screen's slot, as NativeCenterMAX does for the other
 * screens. The container stays hidden unless the ad loads.
 */
public class NativeInAppMAX extends NativeCenterMAX {
    private static NativeInAppMAX instance;

    public static NativeInAppMAX getInstance() {
        if (instance == null) {
            instance = new NativeInAppMAX();
        }
        return instance;
    }
}
