/*
 * Data-binding property ids; _all, which is 0, means every property of a bound object changed.
 */
package com.module.config;

public class BR {
  public static final int _all = 0;

  public static final int onBoardingModel = 1;
}
