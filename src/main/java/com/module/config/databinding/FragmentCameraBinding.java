/*
 * Typed access to the camera screen's views. These are a CameraX PreviewView, a TextView btnDone,
 * five AppCompatImageViews (btnBack, btnBackPreview, btnFlipCamera, btnTakePhoto, imgPreview), the
 * RelativeLayout layoutPreviewImage and the LinearLayout lnBanner. Static factories inflate
 * R.layout.fragment_camera or bind a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. A concrete subclass then hands all nine views
 * to the constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Binding for R.layout.fragment_camera.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBackPreview;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatImageView btnFlipCamera;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final RelativeLayout layoutPreviewImage;

  @NonNull
  public final LinearLayout lnBanner;

  /**
   * PreviewView is the CameraX view that shows a Preview use case's frames. It shows nothing until
   * a camera preview is connected to it, which this binding does not do.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Parameters follow alphabetical field order, from btnBack to previewView, not the slot order of
   * the binding array. A subclass must pass each view in the matching position, because several
   * parameters share the AppCompatImageView type and a swap would still compile.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView btnBackPreview, TextView btnDone, AppCompatImageView btnFlipCamera, AppCompatImageView btnTakePhoto, AppCompatImageView imgPreview, RelativeLayout layoutPreviewImage, LinearLayout lnBanner, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackPreview = btnBackPreview;
    this.btnDone = btnDone;
    this.btnFlipCamera = btnFlipCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.imgPreview = imgPreview;
    this.layoutPreviewImage = layoutPreviewImage;
    this.lnBanner = lnBanner;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters,
    // following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the root without a parent, so a caller must attach it, for
    // example as the fragment's view.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing fragment_camera's id selects its binding. The cast holds only if view was inflated
    // from that layout.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
