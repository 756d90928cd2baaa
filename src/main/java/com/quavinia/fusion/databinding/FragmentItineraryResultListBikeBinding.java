package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListViewModel;
import com.quavinia.fusion.feature.pollution.ui.ArcIndicatorView;

/**
 * Abstract binding for R.layout.fragment_itinerary_result_list_bike. It carries two variables, a
 * listener fragment and a view model, each settable independently.
 */
public abstract class FragmentItineraryResultListBikeBinding extends ViewDataBinding {
  @NonNull
  public final ArcIndicatorView arcIndicator;

  @NonNull
  public final ImageView imgBike;

  @NonNull
  public final TextView pollutionIndex;

  @NonNull
  public final TextView pollutionLevel;

  @NonNull
  public final ImageView pollutionScale;

  @NonNull
  public final TextView resultListBikeAdditionalInfo;

  @NonNull
  public final Button resultListBikeButton;

  @NonNull
  public final ConstraintLayout resultListBikeContent;

  @NonNull
  public final TextView resultListBikeDuration;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all views it references.
   */
  @NonNull
  public final Group resultListBikeGroupPollution;

  @NonNull
  public final TextView resultListBikePollutionOccupation;

  /**
   * Holds the last fragment passed to setListener. It is null until one is set.
   */
  @Bindable
  protected ItineraryBikeResultListFragment mListener;

  /**
   * Holds the last view model passed to setModel. It is null until one is set.
   */
  @Bindable
  protected ItineraryBikeResultListViewModel mModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected FragmentItineraryResultListBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcIndicatorView arcIndicator, ImageView imgBike,
      TextView pollutionIndex, TextView pollutionLevel, ImageView pollutionScale,
      TextView resultListBikeAdditionalInfo, Button resultListBikeButton,
      ConstraintLayout resultListBikeContent, TextView resultListBikeDuration,
      Group resultListBikeGroupPollution, TextView resultListBikePollutionOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcIndicator = arcIndicator;
    this.imgBike = imgBike;
    this.pollutionIndex = pollutionIndex;
    this.pollutionLevel = pollutionLevel;
    this.pollutionScale = pollutionScale;
    this.resultListBikeAdditionalInfo = resultListBikeAdditionalInfo;
    this.resultListBikeButton = resultListBikeButton;
    this.resultListBikeContent = resultListBikeContent;
    this.resultListBikeDuration = resultListBikeDuration;
    this.resultListBikeGroupPollution = resultListBikeGroupPollution;
    this.resultListBikePollutionOccupation = resultListBikePollutionOccupation;
  }

  public abstract void setListener(@Nullable ItineraryBikeResultListFragment Listener);

  @Nullable
  public ItineraryBikeResultListFragment getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable ItineraryBikeResultListViewModel Model);

  @Nullable
  public ItineraryBikeResultListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentItineraryResultListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overload below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryResultListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryResultListBikeBinding>inflateInternal(inflater, R.layout.fragment_itinerary_result_list_bike, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryResultListBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryResultListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and returned detached, so its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentItineraryResultListBikeBinding>inflateInternal(inflater, R.layout.fragment_itinerary_result_list_bike, null, false, component);
  }

  public static FragmentItineraryResultListBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryResultListBikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_itinerary_result_list_bike layout. The
    // cast assumes bind returns this binding type for that layout id.
    return (FragmentItineraryResultListBikeBinding)bind(component, view, R.layout.fragment_itinerary_result_list_bike);
  }
}
