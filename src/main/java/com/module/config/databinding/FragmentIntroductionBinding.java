/*
 * Declares the introduction screen's binding: a back button and three intro images as public
 * fields. Static factories build it either by inflating the introduction layout or by attaching to
 * a view already inflated from that layout. Every factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. All
 * creation paths therefore end in inflateInternal or the library's bind call with this layout's
 * id, and a concrete subclass fills the fields through the protected constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.fragment_introduction.
 */
public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imgIntro1;

  @NonNull
  public final AppCompatImageView imgIntro2;

  @NonNull
  public final AppCompatImageView imgIntro3;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree;
   * _localFieldCount is handed straight to the base class.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView imgIntro1, AppCompatImageView imgIntro2, AppCompatImageView imgIntro3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgIntro1 = imgIntro1;
    this.imgIntro2 = imgIntro2;
    this.imgIntro3 = imgIntro3;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root even when root is given; the
    // parent then only supplies layout parameters.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the tree is returned unattached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the introduction layout.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
