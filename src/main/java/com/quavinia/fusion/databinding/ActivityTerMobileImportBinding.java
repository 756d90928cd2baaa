package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.termobile.ui.TERMobileImportActivity;

/**
 * Binding for R.layout.activity_ter_mobile_import. Its only variable is the activity that receives
 * button clicks.
 */
public abstract class ActivityTerMobileImportBinding extends ViewDataBinding {
  /**
   * Stays null until setListener is called; clicks made before then are ignored.
   */
  @Bindable
  protected TERMobileImportActivity mListener;

  /**
   * This layout has no views exposed as fields, so only the local field count is forwarded.
   */
  protected ActivityTerMobileImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable TERMobileImportActivity listener);

  @Nullable
  public TERMobileImportActivity getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityTerMobileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerMobileImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped; null means no binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityTerMobileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerMobileImportBinding>inflateInternal(inflater, R.layout.activity_ter_mobile_import, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTerMobileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerMobileImportBinding>inflateInternal(inflater, R.layout.activity_ter_mobile_import, null, false, component);
  }

  public static ActivityTerMobileImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_ter_mobile_import for the cast to hold.
   */
  @Deprecated
  public static ActivityTerMobileImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTerMobileImportBinding)bind(component, view, R.layout.activity_ter_mobile_import);
  }
}
