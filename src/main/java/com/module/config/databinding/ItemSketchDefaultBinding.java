/*
 * Binding class for the item_sketch_default layout. It exposes the layout's four id'd views as
 * final fields, which a subclass passes in once through the constructor. The inflate overloads run
 * ViewDataBinding.inflateInternal on this layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated overloads that take one. ItemSketchDefaultBindingImpl is the subclass that
 * locates the views and fills these fields.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.item_sketch_default.
 */
public abstract class ItemSketchDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPro;

  @NonNull
  public final AppCompatImageView imgSketch;

  @NonNull
  public final RelativeLayout layoutSketch;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The views arrive already found by the subclass, so the fields are assigned exactly once and
   * never change afterwards.
   */
  protected ItemSketchDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPro, AppCompatImageView imgSketch, RelativeLayout layoutSketch, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPro = imgPro;
    this.imgSketch = imgSketch;
    this.layoutSketch = layoutSketch;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ItemSketchDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSketchDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater, so with attachToRoot true
    // the inflated layout becomes a child of root.
    return ViewDataBinding.<ItemSketchDefaultBinding>inflateInternal(inflater, R.layout.item_sketch_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSketchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSketchDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without layout
    // params from any parent.
    return ViewDataBinding.<ItemSketchDefaultBinding>inflateInternal(inflater, R.layout.item_sketch_default, null, false, component);
  }

  public static ItemSketchDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSketchDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast; the view is expected to
    // be the root of this layout.
    return (ItemSketchDefaultBinding)bind(component, view, R.layout.item_sketch_default);
  }
}
