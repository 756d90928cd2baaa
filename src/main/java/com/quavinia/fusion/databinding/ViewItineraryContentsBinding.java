package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.AccessibleConstraintLayout;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentItinerary;
import com.quavinia.fusion.common.ui.component.ticket.TicketTerZoneView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView;
import com.quavinia.fusion.feature.itinerary.ui.assistant.AssistantQuestionComponentView;
import com.quavinia.fusion.feature.itinerary.ui.component.ItineraryDataComponentView;
import com.quavinia.fusion.feature.itinerary.ui.component.ticket.TicketListComponentView;

/**
 * Binding for the layout view_itinerary_contents. It holds one final reference per view that has
 * an id there, and the model variable. Concrete subclasses implement setModel and the binding
 * logic.
 */
public abstract class ViewItineraryContentsBinding extends ViewDataBinding {
  @NonNull
  public final AssistantQuestionComponentView alternativeSuggestionComponent;

  @NonNull
  public final DisruptionsComponentView disruptionComponent;

  @NonNull
  public final AccessibleConstraintLayout itineraryCardInformation;

  @NonNull
  public final ItineraryDataComponentView itineraryContentItineraryData;

  @NonNull
  public final AssistantQuestionComponentView nextDepartureSuggestionComponent;

  @NonNull
  public final Barrier odBarrier;

  @NonNull
  public final ODComponentItinerary odcomponent;

  @NonNull
  public final TicketTerZoneView odcomponentZone;

  @NonNull
  public final Toolbar overflowToolbar;

  @NonNull
  public final Button repeatDays;

  @NonNull
  public final ImageButton repeatDaysImagebutton;

  @NonNull
  public final TicketListComponentView ticketActionsComponent;

  /**
   * Stays null until setModel is called. The subclass assigns it and marks the binding dirty.
   */
  @Bindable
  protected ItineraryContentsViewModel mModel;

  protected ViewItineraryContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssistantQuestionComponentView alternativeSuggestionComponent,
      DisruptionsComponentView disruptionComponent,
      AccessibleConstraintLayout itineraryCardInformation,
      ItineraryDataComponentView itineraryContentItineraryData,
      AssistantQuestionComponentView nextDepartureSuggestionComponent, Barrier odBarrier,
      ODComponentItinerary odcomponent, TicketTerZoneView odcomponentZone, Toolbar overflowToolbar,
      Button repeatDays, ImageButton repeatDaysImagebutton,
      TicketListComponentView ticketActionsComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeSuggestionComponent = alternativeSuggestionComponent;
    this.disruptionComponent = disruptionComponent;
    this.itineraryCardInformation = itineraryCardInformation;
    this.itineraryContentItineraryData = itineraryContentItineraryData;
    this.nextDepartureSuggestionComponent = nextDepartureSuggestionComponent;
    this.odBarrier = odBarrier;
    this.odcomponent = odcomponent;
    this.odcomponentZone = odcomponentZone;
    this.overflowToolbar = overflowToolbar;
    this.repeatDays = repeatDays;
    this.repeatDaysImagebutton = repeatDaysImagebutton;
    this.ticketActionsComponent = ticketActionsComponent;
  }

  public abstract void setModel(@Nullable ItineraryContentsViewModel Model);

  @Nullable
  public ItineraryContentsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItineraryContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItineraryContentsBinding>inflateInternal(inflater, R.layout.view_itinerary_contents, null, false, component);
  }

  @NonNull
  public static ViewItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItineraryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItineraryContentsBinding>inflateInternal(inflater, R.layout.view_itinerary_contents, root, attachToRoot, component);
  }

  /**
   * The view must be the root of view_itinerary_contents. Otherwise the cast in the two-argument
   * overload fails or nothing is bound.
   */
  public static ViewItineraryContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItineraryContentsBinding)bind(component, view, R.layout.view_itinerary_contents);
  }
}
