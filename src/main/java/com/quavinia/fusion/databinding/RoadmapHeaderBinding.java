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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapHeaderViewModel;

/**
 * Base for the roadmap header. It exposes no views, only the model, and builds instances from
 * roadmap_header.
 */
public abstract class RoadmapHeaderBinding extends ViewDataBinding {
  @Bindable
  protected RoadmapHeaderViewModel mModel;

  /**
   * With no view fields, the constructor only forwards the component, the root and the
   * observed-field count.
   */
  protected RoadmapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RoadmapHeaderViewModel model);

  @Nullable
  public RoadmapHeaderViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. The view must be the root of roadmap_header for the cast
   * to hold.
   */
  public static RoadmapHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoadmapHeaderBinding)bind(component, view, R.layout.roadmap_header);
  }

  @NonNull
  public static RoadmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoadmapHeaderBinding)inflateInternal(inflater, R.layout.roadmap_header, root, attachToRoot, component);

  }

  /**
   * Inflated without a parent and not attached, so the caller adds the returned root.
   */
  @NonNull
  public static RoadmapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoadmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoadmapHeaderBinding)inflateInternal(inflater, R.layout.roadmap_header, null, false, component);
  }
}
