package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel;

/**
 * Holds the roadmap_station views and the bound StationAdapterViewModel. The guideline and content
 * views have ids but no bound values.
 */
public abstract class RoadmapStationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View guidelineWayEnd;
    @NonNull
    public final android.view.View guidelineWayStart;
    @NonNull
    public final android.widget.TextView roadmapStationAlert;
    @NonNull
    public final android.widget.TextView roadmapStationContent;
    @NonNull
    public final android.widget.TextView roadmapStationDetails;
    @NonNull
    public final android.widget.TextView roadmapStationDisruption;
    @NonNull
    public final android.widget.TextView roadmapStationHour;
    @NonNull
    public final com.quavinia.fusion.feature.train.ui.ItineraryStepView roadmapStationLine;
    @NonNull
    public final android.widget.TextView roadmapStationPlatform;
    @NonNull
    public final android.widget.TextView roadmapStationTitle;
    @NonNull
    public final android.view.View spacingInformations;

    /**
     * Views arrive in field order, not in layout index order. The implementation picks each one
     * from its mapping index.
     */
    protected RoadmapStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View guidelineWayEnd
        , android.view.View guidelineWayStart
        , android.widget.TextView roadmapStationAlert
        , android.widget.TextView roadmapStationContent
        , android.widget.TextView roadmapStationDetails
        , android.widget.TextView roadmapStationDisruption
        , android.widget.TextView roadmapStationHour
        , com.quavinia.fusion.feature.train.ui.ItineraryStepView roadmapStationLine
        , android.widget.TextView roadmapStationPlatform
        , android.widget.TextView roadmapStationTitle
        , android.view.View spacingInformations
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineWayEnd = guidelineWayEnd;
        this.guidelineWayStart = guidelineWayStart;
        this.roadmapStationAlert = roadmapStationAlert;
        this.roadmapStationContent = roadmapStationContent;
        this.roadmapStationDetails = roadmapStationDetails;
        this.roadmapStationDisruption = roadmapStationDisruption;
        this.roadmapStationHour = roadmapStationHour;
        this.roadmapStationLine = roadmapStationLine;
        this.roadmapStationPlatform = roadmapStationPlatform;
        this.roadmapStationTitle = roadmapStationTitle;
        this.spacingInformations = spacingInformations;
    }

    @Nullable
    public StationAdapterViewModel getModel() {
        // Null until setModel is called, or after null is passed to it.
        return mModel;
    }

    public abstract void setModel(@Nullable StationAdapterViewModel Model);

    @Bindable
    protected StationAdapterViewModel mModel;

    @NonNull
    public static RoadmapStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoadmapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates roadmap_station with the given component. The cast relies on the layout
        // producing this binding type.
        return (RoadmapStationBinding)ViewDataBinding.inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_station, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RoadmapStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RoadmapStationBinding)ViewDataBinding.inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_station, null, false, component);
    }

    public static RoadmapStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoadmapStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing roadmap_station root. The cast holds only for views inflated from that
        // layout.
        return (RoadmapStationBinding)bind(component, view, com.quavinia.fusion.R.layout.roadmap_station);
    }
}
