/*
 * Holds typed, non-null references to the seven views of the settings layout, two
 * AppCompatImageViews and five TextViews, along with static factories that create them. inflate
 * builds the layout and the binding together, and bind wraps a tree that was already inflated.
 * Both hand the layout id and the default component to the data binding library, which constructs
 * the concrete subclass that fills these fields.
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

/** Typed holders for the views of R.layout.activity_settings. */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnChangeLanguageHeader;

  @NonNull
  public final TextView btnFeedbackHeader;

  @NonNull
  public final TextView btnRateHeader;

  @NonNull
  public final TextView btnShareHeader;

  @NonNull
  public final TextView btnTryNow;

  @NonNull
  public final AppCompatImageView btnVipHeader;

  /**
   * Takes the views in field-name order. The subclass must pass each view with the matching type,
   * or its cast fails with ClassCastException before this constructor runs.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextView btnChangeLanguageHeader, TextView btnFeedbackHeader,
      TextView btnRateHeader, TextView btnShareHeader, TextView btnTryNow,
      AppCompatImageView btnVipHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangeLanguageHeader = btnChangeLanguageHeader;
    this.btnFeedbackHeader = btnFeedbackHeader;
    this.btnRateHeader = btnRateHeader;
    this.btnShareHeader = btnShareHeader;
    this.btnTryNow = btnTryNow;
    this.btnVipHeader = btnVipHeader;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of an already inflated activity_settings tree. The library supplies the
   * concrete subclass behind the cast.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return (ActivitySettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
  }
}
