package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.train.ui.TrainCompositionBindableViewModel;

/**
 * Binds the roadmap_train_composition layout to a TrainCompositionBindableViewModel. It holds
 * thirteen views, and each one is present in every configuration of the layout.
 */
public abstract class RoadmapTrainCompositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInterrogation;

  @NonNull
  public final TextView compositionCommercialNames;

  @NonNull
  public final ImageView compositionCommercialNamesIcon;

  @NonNull
  public final TextView compositionLength;

  @NonNull
  public final TextView compositionPassengerCapacity;

  @NonNull
  public final ImageView compositionPassengerCapacityIcon;

  @NonNull
  public final TextView compositionTotalCoaches;

  @NonNull
  public final ImageView compositionTotalCoachesIcon;

  @NonNull
  public final TextView compositionTrainDirection;

  @NonNull
  public final RecyclerView compositionTrainImageContainer;

  @NonNull
  public final Guideline halfwayGuideline;

  @NonNull
  public final ConstraintLayout trainComposition;

  @NonNull
  public final CardView trainCompositionLayout;

  /**
   * The bound variable here is named viewModel, so its setter is setViewModel, not setModel as in
   * the other roadmap bindings. It stays null until that setter is called.
   */
  @Bindable
  protected TrainCompositionBindableViewModel mViewModel;

  /**
   * The thirteen views are stored in parameter order. Swapping two arguments of the same type,
   * such as two TextViews, compiles but binds the wrong view.
   */
  protected RoadmapTrainCompositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInterrogation, TextView compositionCommercialNames,
      ImageView compositionCommercialNamesIcon, TextView compositionLength,
      TextView compositionPassengerCapacity, ImageView compositionPassengerCapacityIcon,
      TextView compositionTotalCoaches, ImageView compositionTotalCoachesIcon,
      TextView compositionTrainDirection, RecyclerView compositionTrainImageContainer,
      Guideline halfwayGuideline, ConstraintLayout trainComposition, CardView trainCompositionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInterrogation = btnInterrogation;
    this.compositionCommercialNames = compositionCommercialNames;
    this.compositionCommercialNamesIcon = compositionCommercialNamesIcon;
    this.compositionLength = compositionLength;
    this.compositionPassengerCapacity = compositionPassengerCapacity;
    this.compositionPassengerCapacityIcon = compositionPassengerCapacityIcon;
    this.compositionTotalCoaches = compositionTotalCoaches;
    this.compositionTotalCoachesIcon = compositionTotalCoachesIcon;
    this.compositionTrainDirection = compositionTrainDirection;
    this.compositionTrainImageContainer = compositionTrainImageContainer;
    this.halfwayGuideline = halfwayGuideline;
    this.trainComposition = trainComposition;
    this.trainCompositionLayout = trainCompositionLayout;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel only returns that
   * field.
   */
  public abstract void setViewModel(@Nullable TrainCompositionBindableViewModel viewModel);

  @Nullable
  public TrainCompositionBindableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root, attachToRoot has no parent to attach to.
   */
  @NonNull
  public static RoadmapTrainCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached binding whose root has no parent layout params.
   */
  @NonNull
  public static RoadmapTrainCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as given. The overloads without one use DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static RoadmapTrainCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadmapTrainCompositionBinding>inflateInternal(inflater, R.layout.roadmap_train_composition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoadmapTrainCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadmapTrainCompositionBinding>inflateInternal(inflater, R.layout.roadmap_train_composition, null, false, component);
  }

  /**
   * The view must be the root of an inflated roadmap_train_composition layout.
   */
  public static RoadmapTrainCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadmapTrainCompositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoadmapTrainCompositionBinding)bind(component, view, R.layout.roadmap_train_composition);
  }
}
