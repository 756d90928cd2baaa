package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel;

/**
 * Abstract binding for R.layout.row_itinerary_departures. The final fields are the row's views,
 * and mModel is the bound FavoriteRowViewModel.
 */
public abstract class RowItineraryDeparturesBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextDepartureConnection;

  @NonNull
  public final TextView nextDepartureDate;

  @NonNull
  public final ImageButton nextDepartureDisruption;

  @NonNull
  public final TextView nextDepartureDuration;

  @NonNull
  public final TextView nextDeparturePlatform;

  @NonNull
  public final TransportationView nextDepartureTransporter;

  @NonNull
  public final TextView shortTrainText;

  @Bindable
  protected FavoriteRowViewModel mModel;

  /**
   * Each view is assigned once here. _localFieldCount is the number of observable slots handed to
   * ViewDataBinding.
   */
  protected RowItineraryDeparturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nextDepartureConnection, TextView nextDepartureDate,
      ImageButton nextDepartureDisruption, TextView nextDepartureDuration,
      TextView nextDeparturePlatform, TransportationView nextDepartureTransporter,
      TextView shortTrainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextDepartureConnection = nextDepartureConnection;
    this.nextDepartureDate = nextDepartureDate;
    this.nextDepartureDisruption = nextDepartureDisruption;
    this.nextDepartureDuration = nextDepartureDuration;
    this.nextDeparturePlatform = nextDeparturePlatform;
    this.nextDepartureTransporter = nextDepartureTransporter;
    this.shortTrainText = shortTrainText;
  }

  @Nullable
  public FavoriteRowViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations must register the model for change tracking and schedule a rebind, not only
   * store it.
   */
  public abstract void setModel(@Nullable FavoriteRowViewModel model);

  @NonNull
  public static RowItineraryDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItineraryDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItineraryDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.row_itinerary_departures. attachToRoot has an
    // effect only when root is non-null.
    return ViewDataBinding.<RowItineraryDeparturesBinding>inflateInternal(inflater, R.layout.row_itinerary_departures, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItineraryDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row is returned unattached.
    return ViewDataBinding.<RowItineraryDeparturesBinding>inflateInternal(inflater, R.layout.row_itinerary_departures, null, false, component);
  }

  public static RowItineraryDeparturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItineraryDeparturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.row_itinerary_departures.
    return (RowItineraryDeparturesBinding)bind(component, view, R.layout.row_itinerary_departures);
  }
}
