/*
 * Declares the binding for the ad list item, whose only named view is a LinearLayout container.
 * Static factories inflate the item layout or bind a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass this layout's id to inflateInternal or the library bind call.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.item_ads.
 */
public abstract class ItemAdsBinding extends ViewDataBinding {
  /**
   * Container for ad content; nothing in this class fills it.
   */
  @NonNull
  public final LinearLayout lnNative;

  /**
   * Subclass-only constructor that receives the already-found container.
   */
  protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnNative = lnNative;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree; typical for list items whose container adds them later.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, component);
  }

  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting works only for a view inflated from the ad item layout.
    return (ItemAdsBinding)bind(component, view, R.layout.item_ads);
  }
}
