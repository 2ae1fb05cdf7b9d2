/*
 * Exposes the rate-app dialog's ImageView, RatingBar and TextView as typed fields. Static
 * factories inflate R.layout.dialog_rate_app or bind a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding. A concrete subclass then
 * supplies the three views to the constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Typed holders for the views of R.layout.dialog_rate_app.
 */
public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  /**
   * The binding never reads or writes the rating; any use of its value is up to the code holding
   * the binding.
   */
  @NonNull
  public final RatingBar simpleRatingBar;

  @NonNull
  public final TextView tvRateNow;

  /**
   * Views arrive in alphabetical field order (ivFeedback, simpleRatingBar, tvRateNow), already
   * cast by the subclass.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback, RatingBar simpleRatingBar, TextView tvRateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.simpleRatingBar = simpleRatingBar;
    this.tvRateNow = tvRateNow;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. With false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root stays detached until the caller
    // places it.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing dialog_rate_app selects this layout's binding, and the cast relies on view coming
    // from that layout.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
