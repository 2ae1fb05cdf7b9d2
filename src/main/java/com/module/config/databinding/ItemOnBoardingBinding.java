/*
 * Declares the onboarding page binding: one tutorial image as a public field and one
 * OnBoardingModel variable kept in a protected field. The subclass must supply the setter so that
 * storing a model also schedules a pass that writes its text into the page. The getter returns
 * whatever was last stored. Static factories create the binding by inflation or by binding an
 * existing view, falling back to DataBindingUtil's default component when none is given.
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
import com.module.config.models.OnBoardingModel;

/**
 * Binding for R.layout.item_on_boarding.
 */
public abstract class ItemOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTutorial;

  /**
   * Starts as null; filled only through setOnBoardingModel or setVariable in the subclass.
   */
  @Nullable
  protected OnBoardingModel mOnBoardingModel;

  /**
   * The subclass passes only the image, because the two text views have no ids and are kept
   * privately by the subclass.
   */
  protected ItemOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorial = ivTutorial;
  }

  /**
   * Implementations store the model and mark it dirty so the next pass reads its title and
   * content.
   */
  public abstract void setOnBoardingModel(@Nullable OnBoardingModel onBoardingModel);

  @Nullable
  public OnBoardingModel getOnBoardingModel() {
    // Returns the last model stored, which may be null before any set.
    return mOnBoardingModel;
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result, for a pager or list that adds the page itself.
    return ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, R.layout.item_on_boarding, null, false, component);
  }

  public static ItemOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the onboarding item layout.
    return (ItemOnBoardingBinding)bind(component, view, R.layout.item_on_boarding);
  }
}
