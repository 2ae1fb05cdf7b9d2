/*
 * Declares the binding for the screen that chooses between sketch and trace. It holds a back
 * button, two choice buttons, a banner container and a video player view as public fields. Static
 * factories create it by inflating the layout or by binding a view already built from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones that take it. Those call inflateInternal or the library bind call with this
 * layout's id.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.module.config.R;

/**
 * Binding for R.layout.fragment_sketch_trace_select.
 */
public abstract class FragmentSketchTraceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSketch;

  @NonNull
  public final TextView btnTrace;

  /**
   * A plain container; this class never adds children to it.
   */
  @NonNull
  public final LinearLayout lnBanner2;

  /**
   * A player view from the ExoPlayer UI library; the binding only stores the reference and
   * configures no playback.
   */
  @NonNull
  public final StyledPlayerView videoHelp;

  /**
   * Called only from a subclass, which supplies views already located in the inflated tree, in
   * exactly this parameter order.
   */
  protected FragmentSketchTraceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, TextView btnSketch, TextView btnTrace, LinearLayout lnBanner2, StyledPlayerView videoHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSketch = btnSketch;
    this.btnTrace = btnTrace;
    this.lnBanner2 = lnBanner2;
    this.videoHelp = videoHelp;
  }

  @NonNull
  public static FragmentSketchTraceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSketchTraceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentSketchTraceSelectBinding>inflateInternal(inflater, R.layout.fragment_sketch_trace_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSketchTraceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSketchTraceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached tree and must add it to a
    // container.
    return ViewDataBinding.<FragmentSketchTraceSelectBinding>inflateInternal(inflater, R.layout.fragment_sketch_trace_select, null, false, component);
  }

  public static FragmentSketchTraceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSketchTraceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the sketch-trace-select layout.
    return (FragmentSketchTraceSelectBinding)bind(component, view, R.layout.fragment_sketch_trace_select);
  }
}
