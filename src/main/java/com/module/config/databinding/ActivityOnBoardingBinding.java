/*
 * Holds typed, non-null references to the four views of the onboarding layout: a ViewPager2, a
 * CircleIndicator3, a TextView and a LinearLayout. It also offers static factories that produce
 * those references. inflate builds the layout and the binding in one call, while bind wraps a view
 * tree that was already inflated. Both pass the layout id and the library's default component to
 * the data binding library, which builds the concrete subclass that fills these fields.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.module.config.R;

/** Typed holders for the views of R.layout.activity_on_boarding. */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final LinearLayout lnNative;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  /**
   * Subclasses pass in views they have already found. The fields are final, so each keeps the same
   * view for the life of the binding.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 circleIndicator, LinearLayout lnNative, TextView tvNext,
      ViewPager2 vpOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.lnNative = lnNative;
    this.tvNext = tvNext;
    this.vpOnBoarding = vpOnBoarding;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the inflated root unattached, so the
    // caller must add binding.getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of this same layout. The library returns the concrete subclass, which is
   * why the cast to this abstract type holds.
   */
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return (ActivityOnBoardingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding);
  }
}
