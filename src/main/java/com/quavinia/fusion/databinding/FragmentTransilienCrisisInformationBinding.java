package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;

/**
 * Binding for the crisis-information layout. It exposes the title, the description and the
 * container views, and holds one bindable model that supplies their text.
 */
public abstract class FragmentTransilienCrisisInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView CrisisDescriptionTextView;

  @NonNull
  public final TextView CrisisTitle;

  @NonNull
  public final LinearLayout EmptyItineraryMainContainer;

  @Bindable
  protected TransilienCrisisInformationPayload mModel;

  protected FragmentTransilienCrisisInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CrisisDescriptionTextView, TextView CrisisTitle,
      LinearLayout EmptyItineraryMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CrisisDescriptionTextView = CrisisDescriptionTextView;
    this.CrisisTitle = CrisisTitle;
    this.EmptyItineraryMainContainer = EmptyItineraryMainContainer;
  }

  @Nullable
  public TransilienCrisisInformationPayload getModel() {
    return mModel;
  }

  /**
   * Implementations must flag the model dirty and request a rebind. Writing mModel directly does
   * not refresh the views.
   */
  public abstract void setModel(@Nullable TransilienCrisisInformationPayload Model);

  @NonNull
  public static FragmentTransilienCrisisInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies to this overload and to the two below it. Callers who need a
    // specific component use the overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransilienCrisisInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransilienCrisisInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentTransilienCrisisInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource fixes the concrete binding class. A null root with attachToRoot false
    // returns an inflated view that has no parent.
    return ViewDataBinding.<FragmentTransilienCrisisInformationBinding>inflateInternal(inflater, R.layout.fragment_transilien_crisis_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentTransilienCrisisInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransilienCrisisInformationBinding>inflateInternal(inflater, R.layout.fragment_transilien_crisis_information, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unused")
  public static FragmentTransilienCrisisInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (FragmentTransilienCrisisInformationBinding)bind(component, view, R.layout.fragment_transilien_crisis_information);
  }
}
