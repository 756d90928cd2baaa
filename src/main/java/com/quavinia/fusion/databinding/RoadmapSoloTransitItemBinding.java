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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel;

/**
 * Typed holder for R.layout.roadmap_solo_transit_item. It holds one label TextView and a
 * TransitItemViewModel.
 */
public abstract class RoadmapSoloTransitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView transitDetailLabelTextView;

  /**
   * Marked Bindable so a model swap can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected TransitItemViewModel mModel;

  protected RoadmapSoloTransitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView transitDetailLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transitDetailLabelTextView = transitDetailLabelTextView;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable TransitItemViewModel model);

  @Nullable
  public TransitItemViewModel getModel() {
    return mModel;
  }

  public static RoadmapSoloTransitItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which a binding should be created.
   * @param bindingComponent The DataBindingComponent whose bind methods
   *                         should be called during binding.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RoadmapSoloTransitItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of a roadmap_solo_transit_item layout.
    return (RoadmapSoloTransitItemBinding)bind(bindingComponent, view, R.layout.roadmap_solo_transit_item);
  }

  @NonNull
  public static RoadmapSoloTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The parent view of the inflated layout, or null
   * @param attachToRoot Whether the inflated layout should be attached to the root view
   * @param bindingComponent The DataBindingComponent whose bind methods should be called during binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RoadmapSoloTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the cast always matches this binding type.
    return (RoadmapSoloTransitItemBinding)inflateInternal(inflater, R.layout.roadmap_solo_transit_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RoadmapSoloTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The DataBindingComponent whose bind methods should be called during binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RoadmapSoloTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches to a parent. The caller must add getRoot() to a container.
    return (RoadmapSoloTransitItemBinding)inflateInternal(inflater, R.layout.roadmap_solo_transit_item, null, false, bindingComponent);
  }
}
