/*
 * Gives typed access to the views of the activity_favorite layout: a toolbar, a list, title and
 * detail texts, a start button with its icon and label, and a container whose name suggests a
 * native ad slot. The protected constructor sets the final fields once, and the static inflate and
 * bind methods return an instance built by ViewDataBinding for that layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so click listeners attach to the whole container that holds
   * imgStart and txtStart.
   */
  @NonNull
  public final ConstraintLayout btnLetsStart;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final LinearLayout lnNative;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final TextView txtDetailFavor;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTitleFavor;

  /**
   * Parameters are in alphabetical order of field name; three share the TextView type, so passing
   * them in another order would silently swap the labels.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLetsStart, AppCompatImageView imgStart, ConstraintLayout layoutToolBar,
      LinearLayout lnNative, RecyclerView rcvFavorite, TextView txtDetailFavor, TextView txtStart,
      TextView txtTitleFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsStart = btnLetsStart;
    this.imgStart = imgStart;
    this.layoutToolBar = layoutToolBar;
    this.lnNative = lnNative;
    this.rcvFavorite = rcvFavorite;
    this.txtDetailFavor = txtDetailFavor;
    this.txtStart = txtStart;
    this.txtTitleFavor = txtTitleFavor;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_favorite and returns its binding typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, for example for setContentView.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library chooses for the layout id; a result of another type throws
    // ClassCastException.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
