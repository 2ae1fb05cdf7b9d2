package com.module.max_configs.utils;

/**
 * Play product ids: two subscriptions (monthly, yearly with trial) and one one-time product.
 */
public class PurchaseUtils {
    private static final String ID_MONTH = "sketch_monthly";
    private static final String ID_TRIAL_YEAR = "sketch_yearly_trial";
    private static final String ID_ONE_TIME = "sketch_lifetime";

    public static String getIdMonth() {
        return ID_MONTH;
    }

    public static String getIdTrialYear() {
        return ID_TRIAL_YEAR;
    }

    public static String getIdOneTime() {
        return ID_ONE_TIME;
    }
}
