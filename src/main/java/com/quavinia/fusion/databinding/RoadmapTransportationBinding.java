package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTransportationViewModel;

/**
 * Base type for the roadmap_transportation layout, holding the RoadmapTransportationViewModel
 * variable.
 */
public abstract class RoadmapTransportationBinding extends ViewDataBinding {
    @Bindable
    protected RoadmapTransportationViewModel mModel;

    protected RoadmapTransportationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public RoadmapTransportationViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable RoadmapTransportationViewModel model);
    @NonNull
    public static RoadmapTransportationBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static RoadmapTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<RoadmapTransportationBinding>inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_transportation, root, attachToRoot, _bindingComponent);
    }

    public static RoadmapTransportationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoadmapTransportationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from roadmap_transportation.
        return (RoadmapTransportationBinding)bind(_bindingComponent, view, com.quavinia.fusion.R.layout.roadmap_transportation);
    }
}
