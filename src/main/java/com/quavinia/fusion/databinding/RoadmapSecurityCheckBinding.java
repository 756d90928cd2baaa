package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;

/**
 * Typed holder for the views of R.layout.roadmap_security_check and its
 * RoadmapSecurityCheckViewModel. The subclass performs the binding.
 */
public abstract class RoadmapSecurityCheckBinding extends ViewDataBinding {
  /**
   * Guidelines are kept only so the layout can refer to them. No model value is written to them.
   */
  @NonNull
  public final View guidelineWayEnd;

  @NonNull
  public final View guidelineWayStart;

  @NonNull
  public final ItineraryStepView itineraryStepView;

  @NonNull
  public final ConstraintLayout securityCheckMessage;

  /**
   * Marked Bindable so a model swap can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected RoadmapSecurityCheckViewModel mModel;

  protected RoadmapSecurityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guidelineWayEnd, View guidelineWayStart, ItineraryStepView itineraryStepView,
      ConstraintLayout securityCheckMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineWayEnd = guidelineWayEnd;
    this.guidelineWayStart = guidelineWayStart;
    this.itineraryStepView = itineraryStepView;
    this.securityCheckMessage = securityCheckMessage;
  }

  /**
   * Implementations also observe the model, so its property changes trigger a rebind. Null clears
   * both bound views.
   */
  public abstract void setModel(@Nullable RoadmapSecurityCheckViewModel model);

  @Nullable
  public RoadmapSecurityCheckViewModel getModel() {
    return mModel;
  }

  public static RoadmapSecurityCheckBinding bind(@NonNull View view) {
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
  public static RoadmapSecurityCheckBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of a roadmap_security_check layout.
    return (RoadmapSecurityCheckBinding)bind(bindingComponent, view, R.layout.roadmap_security_check);
  }

  @NonNull
  public static RoadmapSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RoadmapSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RoadmapSecurityCheckBinding)inflateInternal(inflater, R.layout.roadmap_security_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RoadmapSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The DataBindingComponent whose bind methods should be called during binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RoadmapSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches to a parent. The caller must add getRoot() to a container.
    return (RoadmapSecurityCheckBinding)inflateInternal(inflater, R.layout.roadmap_security_check, null, false, bindingComponent);
  }
}
