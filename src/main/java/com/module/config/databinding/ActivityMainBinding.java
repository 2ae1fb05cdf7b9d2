/*
 * Holds final references to 23 views of R.layout.activity_main: eight btnCategory* containers and
 * eight img* images named for the same categories, the camera and gallery containers, the info and
 * settings images, the btnViewArt text, and the lnNative and lnBanner containers. The constructor
 * sets each field once. The inflate overloads reach ViewDataBinding.inflateInternal with the
 * default binding component, and bind wraps a tree already inflated from that layout.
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

import com.module.config.R;

/** Typed holders for the views of R.layout.activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCamera;

  /**
   * The eight category containers are declared alphabetically, which is also their order in the
   * constructor.
   */
  @NonNull
  public final LinearLayout btnCategoryAnimal;

  @NonNull
  public final LinearLayout btnCategoryAnime;

  @NonNull
  public final LinearLayout btnCategoryChibi;

  @NonNull
  public final LinearLayout btnCategoryEmoji;

  @NonNull
  public final LinearLayout btnCategoryFood;

  @NonNull
  public final LinearLayout btnCategoryKids;

  @NonNull
  public final LinearLayout btnCategoryMeme;

  @NonNull
  public final LinearLayout btnCategoryWarrior;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final AppCompatImageView btnInfor;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final TextView btnViewArt;

  /**
   * The image fields also run alphabetically, from imgAnimal to imgWarrior.
   */
  @NonNull
  public final AppCompatImageView imgAnimal;

  @NonNull
  public final AppCompatImageView imgAnime;

  @NonNull
  public final AppCompatImageView imgChibi;

  @NonNull
  public final AppCompatImageView imgEmoji;

  @NonNull
  public final AppCompatImageView imgFood;

  @NonNull
  public final AppCompatImageView imgKid;

  @NonNull
  public final AppCompatImageView imgMeme;

  @NonNull
  public final AppCompatImageView imgWarrior;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnNative;

  /**
   * Takes 23 views in field order, all positional; two same-typed neighbours swapped by a subclass
   * would still compile but would cross the fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCamera, LinearLayout btnCategoryAnimal, LinearLayout btnCategoryAnime,
      LinearLayout btnCategoryChibi, LinearLayout btnCategoryEmoji, LinearLayout btnCategoryFood,
      LinearLayout btnCategoryKids, LinearLayout btnCategoryMeme, LinearLayout btnCategoryWarrior,
      LinearLayout btnGallery, AppCompatImageView btnInfor, AppCompatImageView btnSettings,
      TextView btnViewArt, AppCompatImageView imgAnimal, AppCompatImageView imgAnime,
      AppCompatImageView imgChibi, AppCompatImageView imgEmoji, AppCompatImageView imgFood,
      AppCompatImageView imgKid, AppCompatImageView imgMeme, AppCompatImageView imgWarrior,
      LinearLayout lnBanner, LinearLayout lnNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCategoryAnimal = btnCategoryAnimal;
    this.btnCategoryAnime = btnCategoryAnime;
    this.btnCategoryChibi = btnCategoryChibi;
    this.btnCategoryEmoji = btnCategoryEmoji;
    this.btnCategoryFood = btnCategoryFood;
    this.btnCategoryKids = btnCategoryKids;
    this.btnCategoryMeme = btnCategoryMeme;
    this.btnCategoryWarrior = btnCategoryWarrior;
    this.btnGallery = btnGallery;
    this.btnInfor = btnInfor;
    this.btnSettings = btnSettings;
    this.btnViewArt = btnViewArt;
    this.imgAnimal = imgAnimal;
    this.imgAnime = imgAnime;
    this.imgChibi = imgChibi;
    this.imgEmoji = imgEmoji;
    this.imgFood = imgFood;
    this.imgKid = imgKid;
    this.imgMeme = imgMeme;
    this.imgWarrior = imgWarrior;
    this.lnBanner = lnBanner;
    this.lnNative = lnNative;
  }

  /**
   * attachToRoot true attaches the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of an inflated activity_main tree and casts the result to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
