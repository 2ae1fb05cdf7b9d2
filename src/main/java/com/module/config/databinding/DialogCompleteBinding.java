/*
 * Provides typed, non-null fields for the complete dialog's two TextView buttons and one
 * AppCompatImageView, plus factories to create the binding. Each inflate and bind has one overload
 * that supplies DataBindingUtil's default component and one deprecated overload that takes any
 * component. All of them end in ViewDataBinding with R.layout.dialog_complete, and the library
 * constructs the concrete subclass that fills the fields.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.dialog_complete.
 */
public abstract class DialogCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnNotYet;

  @NonNull
  public final AppCompatImageView imgTextNote;

  /**
   * Takes the already cast views in field-name order and stores them in final fields.
   */
  protected DialogCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete, TextView btnNotYet, AppCompatImageView imgTextNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnNotYet = btnNotYet;
    this.imgTextNote = imgTextNote;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal and may be null.
    return ViewDataBinding.<DialogCompleteBinding>inflateInternal(inflater, R.layout.dialog_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached until
    // the dialog uses it.
    return ViewDataBinding.<DialogCompleteBinding>inflateInternal(inflater, R.layout.dialog_complete, null, false, component);
  }

  public static DialogCompleteBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_complete root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the concrete subclass for this layout.
    return (DialogCompleteBinding)bind(component, view, R.layout.dialog_complete);
  }
}
