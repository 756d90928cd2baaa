package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;

/**
 * Typed holder for the views of R.layout.roadmap_section and its RoadmapSectionViewModel. The
 * subclass does the binding work; this class only keeps references and the factory methods.
 */
public abstract class RoadmapSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton roadmapPrePostDisplayButton;

  @NonNull
  public final LinearLayout roadmapPrePostLayout;

  @NonNull
  public final TextView roadmapPrePostSectionTitle;

  @NonNull
  public final LinearLayout roadmapSectionLayout;

  @NonNull
  public final ListLayoutView roadmapSectionListLayout;

  /**
   * Marked Bindable so that setModel can announce a model change through notifyPropertyChanged.
   * Only the subclass's setModel assigns it.
   */
  @Bindable
  protected RoadmapSectionViewModel mModel;

  protected RoadmapSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton roadmapPrePostDisplayButton, LinearLayout roadmapPrePostLayout,
      TextView roadmapPrePostSectionTitle, LinearLayout roadmapSectionLayout,
      ListLayoutView roadmapSectionListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roadmapPrePostDisplayButton = roadmapPrePostDisplayButton;
    this.roadmapPrePostLayout = roadmapPrePostLayout;
    this.roadmapPrePostSectionTitle = roadmapPrePostSectionTitle;
    this.roadmapSectionLayout = roadmapSectionLayout;
    this.roadmapSectionListLayout = roadmapSectionListLayout;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and resets every bound
   * view to its empty default.
   */
  public abstract void setModel(@Nullable RoadmapSectionViewModel model);

  @Nullable
  public RoadmapSectionViewModel getModel() {
    return mModel;
  }

  public static RoadmapSectionBinding bind(@NonNull View view) {
    // Uses the app-wide default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which a binding should be created.
   * @param bindingComponent The DataBindingComponent whose bind methods
   *                         should be called during binding.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RoadmapSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is the root of a roadmap_section layout.
    return (RoadmapSectionBinding)bind(bindingComponent, view, R.layout.roadmap_section);
  }

  @NonNull
  public static RoadmapSectionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RoadmapSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the cast always matches this binding type.
    return (RoadmapSectionBinding)inflateInternal(inflater, R.layout.roadmap_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RoadmapSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The DataBindingComponent whose bind methods should be called during binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RoadmapSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches to a parent. The caller must add getRoot() to a container itself.
    return (RoadmapSectionBinding)inflateInternal(inflater, R.layout.roadmap_section, null, false, bindingComponent);
  }
}
