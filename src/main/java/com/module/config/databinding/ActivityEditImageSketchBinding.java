/*
 * Holds typed references to the views of the activity_edit_image_sketch layout, so callers reach
 * each widget through a field instead of a findViewById lookup. The static inflate overloads build
 * the view tree from that layout and return its binding. The bind overloads wrap a tree that is
 * already inflated. Both routes end in the ViewDataBinding base class, which creates the concrete
 * binding for the layout id. The protected constructor is the one place the view fields are set,
 * so each field keeps the same view for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.stickers.StickerView;

/**
 * Abstract: the concrete subclass ActivityEditImageSketchBindingImpl supplies the rebinding
 * methods, while this type carries only the view fields and the factory methods.
 */
public abstract class ActivityEditImageSketchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final AppCompatImageView btnFlip;

  @NonNull
  public final AppCompatImageView btnHide;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final TextView btnOriginal;

  @NonNull
  public final AppCompatImageView btnRecord;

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
  public final ConstraintLayout layoutToolTop;

  @NonNull
  public final RelativeLayout layoutTransparent;

  /**
   * Unlike the other fields, the concrete binding finds this view through its binding tag rather
   * than its id, and then clears that tag.
   */
  @NonNull
  public final LinearLayout lnBanner;

  /**
   * CameraX surface for showing a camera stream, looked up by the id previewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SeekBar seekbarTransparent;

  /**
   * Filled from the view whose id is sticker_view. Field names are camelCase forms of the ids, as
   * icAlpha and icTransparent come from ic_alpha and ic_Transparent.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RelativeLayout toolbarSketch;

  @NonNull
  public final TextView txtClickTrans;

  @NonNull
  public final TextView txtTimeRecord;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in its matching position, or a field ends up holding the wrong widget.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityEditImageSketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextView btnComplete, AppCompatImageView btnFlash,
      AppCompatImageView btnFlip, AppCompatImageView btnHide, AppCompatImageView btnLock,
      TextView btnOriginal, AppCompatImageView btnRecord, TextView btnSolid, TextView btnThreshold,
      AppCompatImageView btnVip, EditText edtOpacity, EditText edtTransparent,
      FrameLayout frameFragmentHelp, AppCompatImageView icAlpha, AppCompatImageView icTransparent,
      RelativeLayout layoutAlpha, RelativeLayout layoutEdit, LinearLayout layoutSelectTypeEdit,
      ConstraintLayout layoutToolTop, RelativeLayout layoutTransparent, LinearLayout lnBanner,
      PreviewView previewView, SeekBar seekbarOpacity, SeekBar seekbarTransparent,
      StickerView stickerView, RelativeLayout toolbarSketch, TextView txtClickTrans,
      TextView txtTimeRecord) {
    // The base class stores the root and component and sizes its observer table from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnFlash = btnFlash;
    this.btnFlip = btnFlip;
    this.btnHide = btnHide;
    this.btnLock = btnLock;
    this.btnOriginal = btnOriginal;
    this.btnRecord = btnRecord;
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
    this.layoutToolTop = layoutToolTop;
    this.layoutTransparent = layoutTransparent;
    this.lnBanner = lnBanner;
    this.previewView = previewView;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarTransparent = seekbarTransparent;
    this.stickerView = stickerView;
    this.toolbarSketch = toolbarSketch;
    this.txtClickTrans = txtClickTrans;
    this.txtTimeRecord = txtTimeRecord;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params. The binding component comes from DataBindingUtil's default.
   */
  @NonNull
  public static ActivityEditImageSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated three-argument inflate
   * also ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityEditImageSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the explicit type argument fixes
    // the return type without a cast.
    return ViewDataBinding.<ActivityEditImageSketchBinding>inflateInternal(inflater, R.layout.activity_edit_image_sketch, root, attachToRoot, component);
  }

  /**
   * For callers that add the root view themselves, for example through setContentView, since
   * nothing is attached to a parent here.
   */
  @NonNull
  public static ActivityEditImageSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditImageSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return ViewDataBinding.<ActivityEditImageSketchBinding>inflateInternal(inflater, R.layout.activity_edit_image_sketch, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_edit_image_sketch; the layout id
   * passed further down tells the library which binding to build.
   */
  public static ActivityEditImageSketchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageSketchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id; the cast narrows it and throws
    // ClassCastException if the result is not this type.
    return (ActivityEditImageSketchBinding)bind(component, view, R.layout.activity_edit_image_sketch);
  }
}
