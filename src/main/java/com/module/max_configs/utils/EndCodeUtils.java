package com.module.max_configs.utils;

public class EndCodeUtils {

    /**
     * The remote value is kept as it came: no decoding is done here.
     */
    public static String decode(String text) {
        return text;
    }
}
