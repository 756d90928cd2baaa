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
import com.quavinia.fusion.feature.transilien.ui.MonTransilienPrefsImportFragment;

/**
 * Holder for R.layout.fragment_import_transilien_prefs. It exposes no view fields, only two layout
 * variables that drive the two buttons.
 */
public abstract class FragmentImportTransilienPrefsBinding extends ViewDataBinding {
  /**
   * The click handlers read this at click time, so it can be set or replaced after inflation.
   * While it is null, both buttons do nothing.
   */
  @Bindable
  protected MonTransilienPrefsImportFragment mListener;

  /**
   * Primitive, so it is false until set. false selects the Common_Skip text for the second button.
   */
  @Bindable
  protected boolean mTransilienPushEnabled;

  protected FragmentImportTransilienPrefsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable MonTransilienPrefsImportFragment Listener);

  @Nullable
  public MonTransilienPrefsImportFragment getListener() {
    return mListener;
  }

  public abstract void setTransilienPushEnabled(boolean TransilienPushEnabled);

  public boolean getTransilienPushEnabled() {
    return mTransilienPushEnabled;
  }

  @NonNull
  public static FragmentImportTransilienPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImportTransilienPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImportTransilienPrefsBinding>inflateInternal(inflater, R.layout.fragment_import_transilien_prefs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportTransilienPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImportTransilienPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImportTransilienPrefsBinding>inflateInternal(inflater, R.layout.fragment_import_transilien_prefs, null, false, component);
  }

  public static FragmentImportTransilienPrefsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportTransilienPrefsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_import_transilien_prefs.
    return (FragmentImportTransilienPrefsBinding)bind(component, view, R.layout.fragment_import_transilien_prefs);
  }
}
