// Stand-in for AppLovin MAX internals: the answer every stand-in ad load gives, "no fill",
// delivered on the main thread.
package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public final class NoFill implements MaxError {
    public static final NoFill ERROR = new NoFill();

    private NoFill() { }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
