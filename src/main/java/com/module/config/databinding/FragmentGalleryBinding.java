/*
 * Typed access to the gallery screen's views: a Lottie animation view, an AppCompatImageView back
 * button, a LinearLayout banner container and a RecyclerView. Static factories inflate
 * R.layout.fragment_gallery or bind a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. A concrete subclass supplies the four views
 * to the constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.module.config.R;

/**
 * Binding for R.layout.fragment_gallery.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView from the Lottie library; this binding neither starts nor stops it.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout lnBanner;

  /**
   * The binding sets no adapter or layout manager, so the list stays empty until the code holding
   * the binding provides them.
   */
  @NonNull
  public final RecyclerView rcvImageSketch;

  /**
   * Views arrive in alphabetical field order (animLoading, btnBack, lnBanner, rcvImageSketch),
   * already cast by the subclass.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animLoading, AppCompatImageView btnBack, LinearLayout lnBanner, RecyclerView rcvImageSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnBack = btnBack;
    this.lnBanner = lnBanner;
    this.rcvImageSketch = rcvImageSketch;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching leave the returned root detached for the caller to place.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks fragment_gallery's binding, and the cast assumes view was inflated from
    // it.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
