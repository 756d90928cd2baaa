package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.SimpleTitleViewModel;

/**
 * Binding for view_simple_recycler_header. The only view is the TextView toolbar, which is also
 * the root. It shows mModel's title.
 */
public abstract class ViewSimpleRecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbar;

  /**
   * Write this only through setModel. Only setModel schedules the rebind that refreshes the text.
   */
  @Bindable
  protected SimpleTitleViewModel mModel;

  protected ViewSimpleRecyclerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the first binding slot, before any rebind can run.
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable SimpleTitleViewModel model);

  @Nullable
  public SimpleTitleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSimpleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_simple_recycler_header inflation.
   */
  public static ViewSimpleRecyclerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimpleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimpleRecyclerHeaderBinding>inflateInternal(inflater, R.layout.view_simple_recycler_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSimpleRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root is not attached anywhere.
    return ViewDataBinding.<ViewSimpleRecyclerHeaderBinding>inflateInternal(inflater, R.layout.view_simple_recycler_header, null, false, component);
  }

  @Deprecated
  public static ViewSimpleRecyclerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSimpleRecyclerHeaderBinding)bind(component, view, R.layout.view_simple_recycler_header);
  }
}
