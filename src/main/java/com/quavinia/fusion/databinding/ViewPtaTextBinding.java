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
import com.quavinia.fusion.feature.train.ui.PtaViewModel;

/**
 * Base type for the view_pta_text binding. It holds one PtaViewModel variable and exposes no view
 * fields.
 */
public abstract class ViewPtaTextBinding extends ViewDataBinding {
  @Bindable
  protected PtaViewModel mViewModel;

  protected ViewPtaTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind. The text
   * updates later, not inside this call.
   */
  public abstract void setViewModel(@Nullable PtaViewModel viewModel);

  @Nullable
  public PtaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPtaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPtaTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPtaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout params are not applied.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPtaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is tied to R.layout.view_pta_text. Use the layout-specific inflate so
    // the type matches.
    return ViewDataBinding.<ViewPtaTextBinding>inflateInternal(
        inflater, R.layout.view_pta_text, root, attachToRoot, component);
  }

  public static ViewPtaTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPtaTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_pta_text layout.
    return (ViewPtaTextBinding)bind(component, view, R.layout.view_pta_text);
  }
}
