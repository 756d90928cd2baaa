/*
 * Declares the typed handle for view_transilien_info_content, exposing its icon, title, date and
 * description views as final public fields that callers fill themselves. The concrete subclass
 * locates the views and hands them to the constructor. The inflate overloads without a component
 * add DataBindingUtil.getDefaultComponent and then reach ViewDataBinding.inflateInternal with
 * R.layout.view_transilien_info_content. The deprecated two-argument overload inflates with a null
 * parent and no attaching, and bind takes the same route through ViewDataBinding.bind.
 */
package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Binding for the view_transilien_info_content layout; it declares no variables, only view references.
 */
public abstract class ViewTransilienInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView disruptionDate;

  @NonNull
  public final TextView disruptionDescription;

  @NonNull
  public final ImageView disruptionIcon;

  @NonNull
  public final TextView disruptionTitle;

  /**
   * The order of the view arguments must match the implementation's super call.
   */
  protected ViewTransilienInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disruptionDate, TextView disruptionDescription, ImageView disruptionIcon, TextView disruptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disruptionDate = disruptionDate;
    this.disruptionDescription = disruptionDescription;
    this.disruptionIcon = disruptionIcon;
    this.disruptionTitle = disruptionTitle;
  }

  @NonNull
  public static ViewTransilienInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTransilienInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransilienInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTransilienInfoContentBinding>inflateInternal(inflater, R.layout.view_transilien_info_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewTransilienInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransilienInfoContentBinding>inflateInternal(inflater, R.layout.view_transilien_info_content, root, attachToRoot, component);
  }

  public static ViewTransilienInfoContentBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout, as the two-argument
    // overload requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransilienInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_transilien_info_content layout, or the cast fails.
    return (ViewTransilienInfoContentBinding)bind(component, view, R.layout.view_transilien_info_content);
  }
}
