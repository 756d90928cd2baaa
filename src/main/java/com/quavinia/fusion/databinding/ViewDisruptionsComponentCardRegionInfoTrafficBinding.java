package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel;

/**
 * Card variant whose model is DisruptionsComponentModel from the trafficinfo feature, not the
 * view-model type.
 */
public abstract class ViewDisruptionsComponentCardRegionInfoTrafficBinding extends ViewDataBinding {
    @Bindable
    protected DisruptionsComponentModel mModel;

    protected ViewDisruptionsComponentCardRegionInfoTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DisruptionsComponentModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable DisruptionsComponentModel model);

    @NonNull
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component argument pass the default component here.
     */
    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentCardRegionInfoTrafficBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_card_region_info_traffic, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentCardRegionInfoTrafficBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_card_region_info_traffic, root, attachToRoot, component);
    }

    /**
     * The view must come from view_disruptions_component_card_region_info_traffic.
     */
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDisruptionsComponentCardRegionInfoTrafficBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDisruptionsComponentCardRegionInfoTrafficBinding)bind(component, view,
                R.layout.view_disruptions_component_card_region_info_traffic);
    }
}
