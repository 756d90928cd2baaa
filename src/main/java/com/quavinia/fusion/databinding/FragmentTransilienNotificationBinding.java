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
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienSuggestNotificationFragment;

/**
 * Binding for the notification layout. It exposes no view fields; the screen is driven only by the
 * listener and the import status.
 */
public abstract class FragmentTransilienNotificationBinding extends ViewDataBinding {
  @Bindable
  protected MonTransilienSuggestNotificationFragment mListener;

  @Bindable
  protected TransilienImportStatus mImportStatus;

  protected FragmentTransilienNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MonTransilienSuggestNotificationFragment getListener() {
    return mListener;
  }

  @Nullable
  public TransilienImportStatus getImportStatus() {
    return mImportStatus;
  }

  /**
   * Set the listener through this setter rather than the field, so the binding records the change
   * in its flags.
   */
  public abstract void setListener(@Nullable MonTransilienSuggestNotificationFragment Listener);

  /**
   * The import status supplies the description text. Implementations must request a rebind so the
   * text follows this value.
   */
  public abstract void setImportStatus(@Nullable TransilienImportStatus ImportStatus);

  @NonNull
  public static FragmentTransilienNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies to this overload and to the two below it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransilienNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransilienNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentTransilienNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes the concrete binding class. A null root with attachToRoot false
    // returns an unattached view.
    return ViewDataBinding.<FragmentTransilienNotificationBinding>inflateInternal(inflater, R.layout.fragment_transilien_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentTransilienNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransilienNotificationBinding>inflateInternal(inflater, R.layout.fragment_transilien_notification, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static FragmentTransilienNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentTransilienNotificationBinding)bind(component, view, R.layout.fragment_transilien_notification);
  }
}
