// Stand-in for AppLovin MAX: the error given to load failures.
package com.applovin.mediation;

public interface MaxError {
}
