/*
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the default binding
 * component, while bind wraps a view that is already inflated; each returns the binding as this
 * type. The four view fields are final and are set once in the constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

/** Typed holders for the views of R.layout.activity_category_example. */
public abstract class ActivityCategoryExampleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final RecyclerView rcvTemplates;

  /**
   * Receives the views that a subclass located; the root and the field count go on to
   * ViewDataBinding.
   */
  protected ActivityCategoryExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextView btnHelp, LinearLayout lnBanner,
      RecyclerView rcvTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.lnBanner = lnBanner;
    this.rcvTemplates = rcvTemplates;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only lends its layout
   * params.
   */
  @NonNull
  public static ActivityCategoryExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCategoryExampleBinding>inflateInternal(inflater, R.layout.activity_category_example, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root view is detached, and the caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryExampleBinding bind(@NonNull View view) {
    return (ActivityCategoryExampleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category_example);
  }
}
