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
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryOriginDestinationViewModel;

/**
 * Binding for view_itinerary_origin_destination. It holds origin and destination labels, a main
 * date and a second "Deprecated" date for each end, and a separator.
 */
public abstract class ViewItineraryOriginDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itineraryDestinationDate;
  @NonNull
  public final TextView itineraryDestinationDateDeprecated;
  @NonNull
  public final TextView itineraryDestinationLabel;
  @NonNull
  public final TextView itineraryOriginDate;
  @NonNull
  public final TextView itineraryOriginDateDeprecated;
  @NonNull
  public final TextView itineraryOriginLabel;
  @NonNull
  public final View separatorOD;
  /**
   * Read by executeBindings in the Impl on every pass that has the model or full-rebind bit set.
   */
  @Bindable
  protected ItineraryOriginDestinationViewModel mModel;
  protected ViewItineraryOriginDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itineraryDestinationDate,
      TextView itineraryDestinationDateDeprecated, TextView itineraryDestinationLabel,
      TextView itineraryOriginDate, TextView itineraryOriginDateDeprecated,
      TextView itineraryOriginLabel, View separatorOD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itineraryDestinationDate = itineraryDestinationDate;
    this.itineraryDestinationDateDeprecated = itineraryDestinationDateDeprecated;
    this.itineraryDestinationLabel = itineraryDestinationLabel;
    this.itineraryOriginDate = itineraryOriginDate;
    this.itineraryOriginDateDeprecated = itineraryOriginDateDeprecated;
    this.itineraryOriginLabel = itineraryOriginLabel;
    this.separatorOD = separatorOD;
  }
  /**
   * The Impl also registers the model for change notifications and schedules a rebind.
   */
  public abstract void setModel(@Nullable ItineraryOriginDestinationViewModel viewModel);
  @Nullable
  public ItineraryOriginDestinationViewModel getModel() {
    return mModel;
  }
  /**
   * Uses the default binding component. The view must come from the
   * view_itinerary_origin_destination layout.
   */
  public static ViewItineraryOriginDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewItineraryOriginDestinationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItineraryOriginDestinationBinding)bind(bindingComponent, view, R.layout.view_itinerary_origin_destination);
  }
  @NonNull
  public static ViewItineraryOriginDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, with a null parent and attachToRoot false. The caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ViewItineraryOriginDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewItineraryOriginDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItineraryOriginDestinationBinding)inflateInternal(inflater, R.layout.view_itinerary_origin_destination, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewItineraryOriginDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItineraryOriginDestinationBinding)inflateInternal(inflater, R.layout.view_itinerary_origin_destination, null, false, bindingComponent);
  }
}
