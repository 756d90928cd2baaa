package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.affluence.AffluenceInfoView;

/**
 * Holds the views of R.layout.view_itinerary_summary_result and the itinerary model bound to them.
 * The data binding and click handling live in a concrete subclass. Every public view field is set
 * once in the constructor and is non-null.
 */
public abstract class ViewItinerarySummaryResultBinding extends ViewDataBinding {
    @NonNull
    public final AffluenceInfoView affluenceInfoView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CardView main;
    @NonNull
    public final Space odSpacer;
    @NonNull
    public final TransportationView stepsSummaryView;
    @NonNull
    public final TextView textViewActualArrivalDate;
    @NonNull
    public final TextView textViewActualDepartureDate;
    @NonNull
    public final TextView textViewArrivalDate;
    @NonNull
    public final TextView textViewBestFare;
    @NonNull
    public final FrameLayout textViewBestFareLayout;
    @NonNull
    public final TextView textViewDepartureDate;
    @NonNull
    public final TextView textViewDestination;
    @NonNull
    public final TextView textViewDuration;
    @NonNull
    public final TextView textViewOrigin;
    @NonNull
    public final TextView textViewPlatform;
    @NonNull
    public final TextView textViewWalkingTime;
    @NonNull
    public final View viewSeparatorVertical;
    /**
     * Read on each rebind and on each click. Change it through setItineraryModel so that a rebind
     * is scheduled.
     */
    @Bindable
    protected ItineraryResultViewModel mItineraryModel;

    /**
     * localFieldCount is the number of observable fields the binding tracks. The subclass passes
     * 0.
     */
    protected ViewItinerarySummaryResultBinding(Object bindingComponent, View root, int localFieldCount, AffluenceInfoView affluenceInfoView, Barrier barrier, CardView main, Space odSpacer, TransportationView stepsSummaryView, TextView textViewActualArrivalDate, TextView textViewActualDepartureDate, TextView textViewArrivalDate, TextView textViewBestFare, FrameLayout textViewBestFareLayout, TextView textViewDepartureDate, TextView textViewDestination, TextView textViewDuration, TextView textViewOrigin, TextView textViewPlatform, TextView textViewWalkingTime, View viewSeparatorVertical) {
        super(bindingComponent, root, localFieldCount);
        this.affluenceInfoView = affluenceInfoView;
        this.barrier = barrier;
        this.main = main;
        this.odSpacer = odSpacer;
        this.stepsSummaryView = stepsSummaryView;
        this.textViewActualArrivalDate = textViewActualArrivalDate;
        this.textViewActualDepartureDate = textViewActualDepartureDate;
        this.textViewArrivalDate = textViewArrivalDate;
        this.textViewBestFare = textViewBestFare;
        this.textViewBestFareLayout = textViewBestFareLayout;
        this.textViewDepartureDate = textViewDepartureDate;
        this.textViewDestination = textViewDestination;
        this.textViewDuration = textViewDuration;
        this.textViewOrigin = textViewOrigin;
        this.textViewPlatform = textViewPlatform;
        this.textViewWalkingTime = textViewWalkingTime;
        this.viewSeparatorVertical = viewSeparatorVertical;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds.
     */
    public static ViewItinerarySummaryResultBinding bind(@NonNull View view) {
        return ViewItinerarySummaryResultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItinerarySummaryResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewItinerarySummaryResultBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the inflated root is returned unattached, and the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ViewItinerarySummaryResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ViewItinerarySummaryResultBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, or the result cannot be this binding type.
     */
    @Deprecated
    public static ViewItinerarySummaryResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItinerarySummaryResultBinding) ViewDataBinding.bind(component, view, R.layout.view_itinerary_summary_result);
    }

    @NonNull
    @Deprecated
    public static ViewItinerarySummaryResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ViewItinerarySummaryResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_itinerary_summary_result, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItinerarySummaryResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so layout parameters on the root of the XML
        // are not applied.
        return (ViewItinerarySummaryResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_itinerary_summary_result, null, false, component);
    }

    @Nullable
    public ItineraryResultViewModel getItineraryModel() {
        return this.mItineraryModel;
    }

    /**
     * Implementations must store the model and request a rebind. A null model clears all bound
     * text.
     */
    public abstract void setItineraryModel(@Nullable ItineraryResultViewModel itineraryModel);
}
