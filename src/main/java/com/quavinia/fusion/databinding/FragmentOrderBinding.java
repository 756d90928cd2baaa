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
 * Binding for the fragment_order layout: public references to its views, plus the bindable model
 * variable.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ItineraryRoadmapView ItineraryBlocItinerary;

  @NonNull
  public final TextView ItineraryLastUpdateTextView;

  @NonNull
  public final LinearLayout ItineraryMainContainer;

  @NonNull
  public final TextView OrderViewTERTicket;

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

  @Bindable
  protected ItineraryContentsViewModel mModel;

  /**
   * Arguments arrive in the order the implementation's super call passes them, not in field order,
   * so both lists must change together.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * In the implementation this only stores the model; it neither marks anything dirty nor requests
   * a rebind.
   */
  public abstract void setModel(@Nullable ItineraryContentsViewModel Model);

  @Nullable
  public ItineraryContentsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as part of inflation.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_order layout, or the cast and lookup fail.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
