package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel;

/**
 * Holds the roadmap_solo_walking views, a transit icon and a label, plus the bound
 * TransitItemViewModel.
 */
public abstract class RoadmapSoloWalkingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView transitDetailIcon;
    @NonNull
    public final android.widget.TextView transitDetailLabelTextView;

    protected RoadmapSoloWalkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView transitDetailIcon
        , android.widget.TextView transitDetailLabelTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transitDetailIcon = transitDetailIcon;
        this.transitDetailLabelTextView = transitDetailLabelTextView;
    }

    @Nullable
    public TransitItemViewModel getModel() {
        // Returns the last model passed to setModel. It is null before the first call or after
        // null was passed.
        return mModel;
    }

    public abstract void setModel(@Nullable TransitItemViewModel Model);

    @Bindable
    protected TransitItemViewModel mModel;

    @NonNull
    public static RoadmapSoloWalkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoadmapSoloWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapSoloWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates roadmap_solo_walking. The cast relies on inflateInternal producing this binding
        // type for that layout.
        return (RoadmapSoloWalkingBinding)ViewDataBinding.inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_solo_walking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RoadmapSoloWalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but without a parent, so layout params are not taken from any container.
        return (RoadmapSoloWalkingBinding)ViewDataBinding.inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_solo_walking, null, false, component);
    }

    public static RoadmapSoloWalkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoadmapSoloWalkingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a roadmap_solo_walking layout for the cast to hold.
        return (RoadmapSoloWalkingBinding)bind(component, view, com.quavinia.fusion.R.layout.roadmap_solo_walking);
    }
}
