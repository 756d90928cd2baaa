package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWayOutViewModel;

/**
 * Exposes four views of roadmap_way_out as public fields, plus the RoadmapWayOutViewModel
 * variable.
 */
public abstract class RoadmapWayOutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView wayOutArrowImageview;
    @NonNull
    public final TextView wayOutName;
    @NonNull
    public final View wayOutSeparator;
    @NonNull
    public final TextView wayOutTitle;
    @Bindable
    protected RoadmapWayOutViewModel mModel;

    /**
     * The parameter order differs from the slot order in the implementation: wayOutName is slot 1
     * and the arrow is slot 2.
     */
    protected RoadmapWayOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView wayOutArrowImageview, TextView wayOutName, View wayOutSeparator, TextView wayOutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wayOutArrowImageview = wayOutArrowImageview;
        this.wayOutName = wayOutName;
        this.wayOutSeparator = wayOutSeparator;
        this.wayOutTitle = wayOutTitle;
    }

    @Nullable
    public RoadmapWayOutViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable RoadmapWayOutViewModel model);
    @NonNull
    public static RoadmapWayOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapWayOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static RoadmapWayOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoadmapWayOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<RoadmapWayOutBinding>inflateInternal(inflater, com.quavinia.fusion.R.layout.roadmap_way_out, root, attachToRoot, _bindingComponent);
    }

    public static RoadmapWayOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoadmapWayOutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from roadmap_way_out.
        return (RoadmapWayOutBinding)bind(_bindingComponent, view, com.quavinia.fusion.R.layout.roadmap_way_out);
    }
}
