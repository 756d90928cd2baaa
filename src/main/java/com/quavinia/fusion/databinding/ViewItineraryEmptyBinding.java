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
import com.quavinia.fusion.common.ui.viewmodel.StaticBindableViewModel;

/**
 * Binding for R.layout.view_itinerary_empty. It holds a single TextView and a
 * StaticBindableViewModel variable. Subclasses decide what setModel does with the model.
 */
public abstract class ViewItineraryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView EmptyTextListView;
  @Bindable
  protected StaticBindableViewModel mModel;
  protected ViewItineraryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EmptyTextListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmptyTextListView = EmptyTextListView;
  }
  /**
   * Implementations may ignore the model. The Impl only stores it, because nothing in this layout
   * reads it.
   */
  public abstract void setModel(@Nullable StaticBindableViewModel viewModel);
  @Nullable
  public StaticBindableViewModel getModel() {
    return mModel;
  }
  /**
   * Uses the default binding component. The view must come from the view_itinerary_empty layout.
   */
  public static ViewItineraryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewItineraryEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItineraryEmptyBinding)bind(bindingComponent, view, R.layout.view_itinerary_empty);
  }
  @NonNull
  public static ViewItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, with a null parent and attachToRoot false. The caller must add getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ViewItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItineraryEmptyBinding)inflateInternal(inflater, R.layout.view_itinerary_empty, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItineraryEmptyBinding)inflateInternal(inflater, R.layout.view_itinerary_empty, null, false, bindingComponent);
  }
}
