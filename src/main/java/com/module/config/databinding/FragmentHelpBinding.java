/*
 * Typed access to the help screen's views: a back image button, a start TextView, a title TextView
 * and an ExoPlayer StyledPlayerView. Static factories inflate R.layout.fragment_help or bind a
 * view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, which produces the concrete binding that supplies the four views to the
 * constructor.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.module.config.R;

/**
 * Binding for R.layout.fragment_help.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnStartNow;

  @NonNull
  public final TextView txtTitle;

  /**
   * A StyledPlayerView from ExoPlayer's UI library. It shows no media until a Player is set on it,
   * which this binding does not do.
   */
  @NonNull
  public final StyledPlayerView videoHelp;

  /**
   * Views arrive in alphabetical field order (btnBack, btnStartNow, txtTitle, videoHelp). The two
   * TextView parameters could be swapped without a compile error.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, TextView btnStartNow, TextView txtTitle, StyledPlayerView videoHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStartNow = btnStartNow;
    this.txtTitle = txtTitle;
    this.videoHelp = videoHelp;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing fragment_help's id selects its binding, and the cast holds only for a view inflated
    // from that layout.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
