package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinia.fusion.designsystemlib.R;

/**
 * Binding for a layout made of a single view, so animationView and getRoot() return the same
 * object.
 */
public final class DsLottieCheckValidationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private DsLottieCheckValidationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsLottieCheckValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsLottieCheckValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_lottie_check_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsLottieCheckValidationBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with the name "rootView" rather than at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here, because the root is the animation view, so its id is never
    // checked. A root of any other type throws ClassCastException.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new DsLottieCheckValidationBinding((LottieAnimationView) rootView, animationView);
  }
}
