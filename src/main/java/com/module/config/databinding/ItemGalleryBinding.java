/*
 * Declares the gallery item binding with a sketch container, the sketch image inside it and a
 * separate image shown as the pro marker. Static factories either inflate the gallery item layout
 * or bind an existing view from it. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those end in
 * inflateInternal or the library bind call with this layout's id.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.item_gallery.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * Separate from the sketch image; whether it is shown is decided by whoever holds the binding.
   */
  @NonNull
  public final AppCompatImageView imgPro;

  @NonNull
  public final AppCompatImageView imgSketch;

  @NonNull
  public final RelativeLayout layoutSketch;

  /**
   * Subclass-only; the subclass passes the three views in this parameter order, which differs from
   * their order in the layout.
   */
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPro, AppCompatImageView imgSketch, RelativeLayout layoutSketch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPro = imgPro;
    this.imgSketch = imgSketch;
    this.layoutSketch = layoutSketch;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives back an unattached item tree, as list adapters expect.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the gallery item layout.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
