package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel;

/**
 * Layout with the same five views as the disruptions component, bound to a
 * DisruptionsComponentModel instead of a view model.
 */
public abstract class ViewDisruptionsComponentRegionInfoTrafficBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomNavigationViewId;
    @NonNull
    public final ImageView disruptionsChevron;
    @NonNull
    public final ImageView disruptionsIcon;
    @NonNull
    public final TextView disruptionsMessage;
    @NonNull
    public final TextView disruptionsTitle;
    /**
     * Null until setModel is called. The concrete binding reads it when it executes bindings.
     */
    @Bindable
    protected DisruptionsComponentModel mModel;

    /**
     * The five views are stored exactly as they are given. They are final and marked NonNull, so
     * the caller must pass the views found in this layout.
     */
    protected ViewDisruptionsComponentRegionInfoTrafficBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount, TextView bottomNavigationViewId, ImageView disruptionsChevron,
                                                               ImageView disruptionsIcon, TextView disruptionsMessage,
                                                               TextView disruptionsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationViewId = bottomNavigationViewId;
        this.disruptionsChevron = disruptionsChevron;
        this.disruptionsIcon = disruptionsIcon;
        this.disruptionsMessage = disruptionsMessage;
        this.disruptionsTitle = disruptionsTitle;
    }

    @Nullable
    public DisruptionsComponentModel getModel() {
        return mModel;
    }

    /**
     * The concrete binding must mark itself dirty and request a rebind here. Assigning mModel
     * alone would not refresh the views.
     */
    public abstract void setModel(@Nullable DisruptionsComponentModel model);

    @NonNull
    public static ViewDisruptionsComponentRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDisruptionsComponentRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component argument pass the default component here.
     */
    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentRegionInfoTrafficBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_region_info_traffic, null,
                false, component);
    }

    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentRegionInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentRegionInfoTrafficBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_region_info_traffic, root, attachToRoot,
                component);
    }

    /**
     * The view must come from view_disruptions_component_region_info_traffic, or the bind cannot
     * match this type.
     */
    public static ViewDisruptionsComponentRegionInfoTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDisruptionsComponentRegionInfoTrafficBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDisruptionsComponentRegionInfoTrafficBinding)bind(component, view,
                R.layout.view_disruptions_component_region_info_traffic);
    }
}
