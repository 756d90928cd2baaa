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
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel;

/**
 * Binding for an itinerary search result card. The final fields are views of
 * view_train_itinerary_result. dummyRef and viewSeparator are typed as plain View, so only View
 * methods are available on them.
 */
public abstract class ViewTrainItineraryResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelledTrainTextview;

  @NonNull
  public final View dummyRef;

  @NonNull
  public final TransportationView stepsSummaryView;

  @NonNull
  public final TextView textViewActualArrivalDate;

  @NonNull
  public final TextView textViewActualDepartureDate;

  @NonNull
  public final TextView textViewActualDestination;

  @NonNull
  public final TextView textViewActualOrigin;

  @NonNull
  public final TextView textViewArrivalDate;

  @NonNull
  public final TextView textViewDepartureDate;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewOrigin;

  @NonNull
  public final View viewSeparator;

  /**
   * Variable id 23 in the layout. It stays null until setModel is called on the subclass.
   */
  @Bindable
  protected ItineraryTrainSearchViewModel mModel;

  protected ViewTrainItineraryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelledTrainTextview, View dummyRef,
      TransportationView stepsSummaryView, TextView textViewActualArrivalDate,
      TextView textViewActualDepartureDate, TextView textViewActualDestination,
      TextView textViewActualOrigin, TextView textViewArrivalDate, TextView textViewDepartureDate,
      TextView textViewDestination, TextView textViewDuration, TextView textViewOrigin,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledTrainTextview = cancelledTrainTextview;
    this.dummyRef = dummyRef;
    this.stepsSummaryView = stepsSummaryView;
    this.textViewActualArrivalDate = textViewActualArrivalDate;
    this.textViewActualDepartureDate = textViewActualDepartureDate;
    this.textViewActualDestination = textViewActualDestination;
    this.textViewActualOrigin = textViewActualOrigin;
    this.textViewArrivalDate = textViewArrivalDate;
    this.textViewDepartureDate = textViewDepartureDate;
    this.textViewDestination = textViewDestination;
    this.textViewDuration = textViewDuration;
    this.textViewOrigin = textViewOrigin;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setModel(@Nullable ItineraryTrainSearchViewModel model);

  @Nullable
  public ItineraryTrainSearchViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. root only provides layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ViewTrainItineraryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTrainItineraryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrainItineraryResultBinding>inflateInternal(inflater, R.layout.view_train_itinerary_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrainItineraryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTrainItineraryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ViewTrainItineraryResultBinding>inflateInternal(inflater, R.layout.view_train_itinerary_result, null, false, component);
  }

  public static ViewTrainItineraryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrainItineraryResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root view of view_train_itinerary_result.
    return (ViewTrainItineraryResultBinding)bind(component, view, R.layout.view_train_itinerary_result);
  }
}
