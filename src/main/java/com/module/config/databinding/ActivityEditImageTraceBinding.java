/*
 * Exposes the views of the activity_edit_image_trace layout as typed final fields, set once by the
 * protected constructor. Callers get an instance either by inflating the layout through the
 * inflate overloads or by wrapping an inflated tree with bind. Both routes pass the layout id to
 * ViewDataBinding, which creates the concrete binding. The fields cover a camera preview, a
 * sticker overlay, top-bar buttons, colour buttons, and paired seek bars and text fields for
 * transparency and opacity.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.stickers.StickerView;

/**
 * Abstract: ActivityEditImageTraceBindingImpl provides the rebinding methods, and this type holds
 * only the view references and the factories.
 */
public abstract class ActivityEditImageTraceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Filled from the id btnColors; the concrete binding places it in slot 12.
   */
  @NonNull
  public final AppCompatImageView btnColors;

  /**
   * Filled from the id btnColorsLine in slot 13.
   */
  @NonNull
  public final AppCompatImageView btnColorsLine;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final AppCompatImageView btnFlip;

  @NonNull
  public final AppCompatImageView btnHide;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final TextView btnOriginal;

  @NonNull
  public final TextView btnSolid;

  @NonNull
  public final TextView btnThreshold;

  @NonNull
  public final AppCompatImageView btnVip;

  @NonNull
  public final EditText edtOpacity;

  @NonNull
  public final EditText edtTransparent;

  @NonNull
  public final FrameLayout frameFragmentHelp;

  @NonNull
  public final AppCompatImageView icAlpha;

  @NonNull
  public final AppCompatImageView icTransparent;

  @NonNull
  public final RelativeLayout layoutAlpha;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutSelectTypeEdit;

  @NonNull
  public final RelativeLayout layoutTransparent;

  /**
   * The concrete binding finds this view by its binding tag rather than an id entry, then clears
   * the tag.
   */
  @NonNull
  public final LinearLayout lnBanner;

  /**
   * CameraX surface for a camera stream, found by the id previewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SeekBar seekbarTransparent;

  /**
   * Comes from the view whose id is sticker_view; names follow the ids in camelCase, as icAlpha
   * comes from ic_alpha.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RelativeLayout toolbarSketch;

  @NonNull
  public final TextView txtClickTrans;

  /**
   * Typed only as View, so widget-specific methods require a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Also a plain View, found by the id view2; the concrete binding stores it in slot 2, the first
   * slot in its id table.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters follow the alphabetical order of the field names. A caller that passes views in
   * another order silently fills fields with the wrong widgets, since several parameters share a
   * type. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityEditImageTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnColors, AppCompatImageView btnColorsLine,
      TextView btnComplete, AppCompatImageView btnFlip, AppCompatImageView btnHide,
      AppCompatImageView btnLock, TextView btnOriginal, TextView btnSolid, TextView btnThreshold,
      AppCompatImageView btnVip, EditText edtOpacity, EditText edtTransparent,
      FrameLayout frameFragmentHelp, AppCompatImageView icAlpha, AppCompatImageView icTransparent,
      RelativeLayout layoutAlpha, RelativeLayout layoutEdit, LinearLayout layoutSelectTypeEdit,
      RelativeLayout layoutTransparent, LinearLayout lnBanner, PreviewView previewView,
      SeekBar seekbarOpacity, SeekBar seekbarTransparent, StickerView stickerView,
      RelativeLayout toolbarSketch, TextView txtClickTrans, View view, View view2) {
    // The base class keeps the root and component and prepares its observer table before the
    // fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnColors = btnColors;
    this.btnColorsLine = btnColorsLine;
    this.btnComplete = btnComplete;
    this.btnFlip = btnFlip;
    this.btnHide = btnHide;
    this.btnLock = btnLock;
    this.btnOriginal = btnOriginal;
    this.btnSolid = btnSolid;
    this.btnThreshold = btnThreshold;
    this.btnVip = btnVip;
    this.edtOpacity = edtOpacity;
    this.edtTransparent = edtTransparent;
    this.frameFragmentHelp = frameFragmentHelp;
    this.icAlpha = icAlpha;
    this.icTransparent = icTransparent;
    this.layoutAlpha = layoutAlpha;
    this.layoutEdit = layoutEdit;
    this.layoutSelectTypeEdit = layoutSelectTypeEdit;
    this.layoutTransparent = layoutTransparent;
    this.lnBanner = lnBanner;
    this.previewView = previewView;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarTransparent = seekbarTransparent;
    this.stickerView = stickerView;
    this.toolbarSketch = toolbarSketch;
    this.txtClickTrans = txtClickTrans;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params. The
   * component comes from DataBindingUtil's default.
   */
  @NonNull
  public static ActivityEditImageTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate above delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_image_trace and builds its binding; the type argument
    // sets the return type.
    return ViewDataBinding.<ActivityEditImageTraceBinding>inflateInternal(inflater, R.layout.activity_edit_image_trace, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that attach the root themselves, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityEditImageTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditImageTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached root view.
    return ViewDataBinding.<ActivityEditImageTraceBinding>inflateInternal(inflater, R.layout.activity_edit_image_trace, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_edit_image_trace instead of inflating a new
   * one.
   */
  public static ActivityEditImageTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result chosen for the layout id is cast to this type, and a mismatch throws
    // ClassCastException.
    return (ActivityEditImageTraceBinding)bind(component, view, R.layout.activity_edit_image_trace);
  }
}
