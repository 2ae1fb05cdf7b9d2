/*
 * Holds typed, non-null references to four views of the art list layout: a back
 * AppCompatImageView, a RecyclerView and two LinearLayouts. Static factories inflate the layout or
 * wrap an existing tree through the data binding library with its default component, and the
 * library builds the subclass that fills the fields.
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

import com.module.config.R;

/** Typed holders for the views of R.layout.activity_your_art. */
public abstract class ActivityYourArtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout layoutListEmpty;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final RecyclerView rcvArt;

  /**
   * The fields are final and set once from views the subclass has already cast to these types.
   */
  protected ActivityYourArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayout layoutListEmpty, LinearLayout lnBanner,
      RecyclerView rcvArt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutListEmpty = layoutListEmpty;
    this.lnBanner = lnBanner;
    this.rcvArt = rcvArt;
  }

  @NonNull
  public static ActivityYourArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityYourArtBinding>inflateInternal(inflater, R.layout.activity_your_art, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYourArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to the
    // screen.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of an inflated activity_your_art tree. The library returns the concrete
   * subclass behind the cast.
   */
  public static ActivityYourArtBinding bind(@NonNull View view) {
    return (ActivityYourArtBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_your_art);
  }
}
