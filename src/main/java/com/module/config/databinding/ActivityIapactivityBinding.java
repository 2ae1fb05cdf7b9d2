/*
 * Gives final access to ten views of R.layout.activity_iapactivity: the back button, the icVipIap
 * image, the btnPayMonthly, btnPayOnceTime and btnTrial containers, the txtMonthPrice,
 * txtOncePrice and txtTrial texts, and the policy and terms texts. The inflate overloads pass the
 * default binding component to ViewDataBinding.inflateInternal, while bind wraps a view inflated
 * elsewhere; each returns this type.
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

/** Typed holders for the views of R.layout.activity_iapactivity. */
public abstract class ActivityIapactivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnPayMonthly;

  @NonNull
  public final LinearLayout btnPayOnceTime;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnTermCondition;

  @NonNull
  public final LinearLayout btnTrial;

  @NonNull
  public final AppCompatImageView icVipIap;

  @NonNull
  public final TextView txtMonthPrice;

  @NonNull
  public final TextView txtOncePrice;

  @NonNull
  public final TextView txtTrial;

  /**
   * The ten view arguments come in field order, and a subclass must match that order when casting
   * its slots.
   */
  protected ActivityIapactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LinearLayout btnPayMonthly, LinearLayout btnPayOnceTime,
      TextView btnPolicy, TextView btnTermCondition, LinearLayout btnTrial,
      AppCompatImageView icVipIap, TextView txtMonthPrice, TextView txtOncePrice, TextView txtTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPayMonthly = btnPayMonthly;
    this.btnPayOnceTime = btnPayOnceTime;
    this.btnPolicy = btnPolicy;
    this.btnTermCondition = btnTermCondition;
    this.btnTrial = btnTrial;
    this.icVipIap = icVipIap;
    this.txtMonthPrice = txtMonthPrice;
    this.txtOncePrice = txtOncePrice;
    this.txtTrial = txtTrial;
  }

  /**
   * attachToRoot true adds the tree to root; false returns the tree unattached, with root
   * supplying only layout params.
   */
  @NonNull
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityIapactivityBinding>inflateInternal(inflater, R.layout.activity_iapactivity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes the root of an already inflated activity_iapactivity tree and returns it cast to this
   * type.
   */
  public static ActivityIapactivityBinding bind(@NonNull View view) {
    return (ActivityIapactivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_iapactivity);
  }
}
