package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel;

/**
 * Base type for the roadmap_transit_item layout. It holds the TransitItemViewModel variable and
 * the inflate and bind entry points.
 */
public abstract class RoadmapTransitItemBinding extends ViewDataBinding {
    @Bindable
    protected TransitItemViewModel mModel;

    protected RoadmapTransitItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TransitItemViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable TransitItemViewModel model);
    @NonNull
    public static RoadmapTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapTransitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static RoadmapTransitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapTransitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<RoadmapTransitItemBinding>inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_transit_item, root, attachToRoot, _bindingComponent);
    }

    public static RoadmapTransitItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoadmapTransitItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from roadmap_transit_item.
        return (RoadmapTransitItemBinding)bind(_bindingComponent, view, com.quavinia.fusion.R.layout.roadmap_transit_item);
    }
}
