/*
 * Exposes the back, home and btnBackSketch controls, the save and share texts and the success
 * image of R.layout.activity_complete, all final and set once in the constructor. The inflate
 * overloads reach ViewDataBinding.inflateInternal with the default binding component; bind instead
 * wraps a view already inflated from that layout, and both return this type.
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

/** Typed holders for the views of R.layout.activity_complete. */
public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnBackSketch;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final AppCompatImageView imgSuccess;

  /**
   * Holds the six views that a subclass located; the root and the field count are passed on to
   * ViewDataBinding.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextView btnBackSketch, AppCompatImageView btnHome,
      TextView btnSave, TextView btnShare, AppCompatImageView imgSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackSketch = btnBackSketch;
    this.btnHome = btnHome;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgSuccess = imgSuccess;
  }

  /**
   * When attachToRoot is false, root is used only for layout params and is not made the tree's
   * parent.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of an inflated activity_complete tree.
   */
  public static ActivityCompleteBinding bind(@NonNull View view) {
    return (ActivityCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_complete);
  }
}
