package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.PtaHeaderView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryRoadmapView;

/**
 * Abstract binding for R.layout.fragment_itinerary. Each final field holds a view taken from the
 * inflated layout. Subclasses decide what setModel does with the model.
 */
public abstract class FragmentItineraryBinding extends ViewDataBinding {
  @NonNull
  public final ItineraryRoadmapView ItineraryBlocItinerary;

  @NonNull
  public final TextView ItineraryLastUpdateTextView;

  @NonNull
  public final LinearLayout ItineraryMainContainer;

  @NonNull
  public final TextView OrderViewTERTicket;

  /**
   * A stub's layout is inflated only when requested, so getBinding() on these proxies returns null
   * until then.
   */
  @NonNull
  public final ViewStubProxy itineraryDataComponentStub;

  @NonNull
  public final Space itinerarySaveSpace;

  @NonNull
  public final ViewStubProxy itineraryWarningStub;

  @NonNull
  public final ViewStubProxy orderPnrViewStub;

  @NonNull
  public final PtaHeaderView ptaHeaderView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the last model passed to setModel. It is null until one is set.
   */
  @Bindable
  protected ItineraryContentsViewModel mModel;

  /**
   * Arguments are assigned in this exact order, so a subclass must pass views in the same order as
   * the parameters.
   */
  protected FragmentItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItineraryRoadmapView ItineraryBlocItinerary, TextView ItineraryLastUpdateTextView,
      LinearLayout ItineraryMainContainer, TextView OrderViewTERTicket,
      ViewStubProxy itineraryDataComponentStub, Space itinerarySaveSpace,
      ViewStubProxy itineraryWarningStub, ViewStubProxy orderPnrViewStub,
      PtaHeaderView ptaHeaderView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItineraryBlocItinerary = ItineraryBlocItinerary;
    this.ItineraryLastUpdateTextView = ItineraryLastUpdateTextView;
    this.ItineraryMainContainer = ItineraryMainContainer;
    this.OrderViewTERTicket = OrderViewTERTicket;
    this.itineraryDataComponentStub = itineraryDataComponentStub;
    this.itinerarySaveSpace = itinerarySaveSpace;
    this.itineraryWarningStub = itineraryWarningStub;
    this.orderPnrViewStub = orderPnrViewStub;
    this.ptaHeaderView = ptaHeaderView;
    this.scrollView = scrollView;
  }

  public abstract void setModel(@Nullable ItineraryContentsViewModel Model);

  @Nullable
  public ItineraryContentsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overload below lets callers pass a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, null, false, component);
  }

  public static FragmentItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_itinerary layout. The cast assumes bind
    // returns this binding type for that layout id.
    return (FragmentItineraryBinding)bind(component, view, R.layout.fragment_itinerary);
  }
}
