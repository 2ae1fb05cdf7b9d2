/*
 * Exposes the art dialog's two TextViews and one AppCompatImageView as typed, non-null fields, and
 * provides factories that build the binding. Each factory comes in two forms: one that supplies
 * DataBindingUtil's default component, and one marked deprecated that takes the component
 * explicitly. Both forms reach ViewDataBinding.inflateInternal or bind with R.layout.dialog_art,
 * and the library returns the concrete subclass that fills the fields.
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
 * Binding for R.layout.dialog_art.
 */
public abstract class DialogArtBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final AppCompatImageView imgArt;

  /**
   * Receives views the subclass has already cast and keeps them in final fields for the life of
   * the binding.
   */
  protected DialogArtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnShare, AppCompatImageView imgArt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.imgArt = imgArt;
  }

  @NonNull
  public static DialogArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here component is the caller's choice and may be null.
    return ViewDataBinding.<DialogArtBinding>inflateInternal(inflater, R.layout.dialog_art, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the dialog code must place the returned root
    // itself.
    return ViewDataBinding.<DialogArtBinding>inflateInternal(inflater, R.layout.dialog_art, null, false, component);
  }

  public static DialogArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArtBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_art tree. The library returns the concrete subclass
    // behind the cast.
    return (DialogArtBinding)bind(component, view, R.layout.dialog_art);
  }
}
