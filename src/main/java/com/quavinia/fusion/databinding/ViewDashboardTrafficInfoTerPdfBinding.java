package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoTerPdfViewModel;

/**
 * Binding for the view_dashboard_traffic_info_ter_pdf layout: a PDF icon, a title, a type text and
 * a see-more button, plus the model in mModel.
 */
public abstract class ViewDashboardTrafficInfoTerPdfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView disruptionPdfButton;
    @NonNull
    public final TextView disruptionTitle;
    @NonNull
    public final TextView disruptionType;
    @NonNull
    public final Button trafficInfoSeeMoreButton;
    @Bindable
    protected TrafficInfoTerPdfViewModel mModel;

    /**
     * Views are assigned once. Subclasses must pass them in this parameter order.
     */
    protected ViewDashboardTrafficInfoTerPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView disruptionPdfButton,
            TextView disruptionTitle, TextView disruptionType, Button trafficInfoSeeMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disruptionPdfButton = disruptionPdfButton;
        this.disruptionTitle = disruptionTitle;
        this.disruptionType = disruptionType;
        this.trafficInfoSeeMoreButton = trafficInfoSeeMoreButton;
    }

    /**
     * Implementations must register the model and schedule a rebind; assigning mModel alone does
     * not refresh the views. A null model is accepted.
     */
    public abstract void setModel(@Nullable TrafficInfoTerPdfViewModel model);

    @Nullable
    public TrafficInfoTerPdfViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewDashboardTrafficInfoTerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component typed as Object. The non-deprecated overloads
     * pass the default component.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardTrafficInfoTerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewDashboardTrafficInfoTerPdfBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_info_ter_pdf, root,
                attachToRoot, component);
    }

    @NonNull
    public static ViewDashboardTrafficInfoTerPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardTrafficInfoTerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDashboardTrafficInfoTerPdfBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_info_ter_pdf, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ViewDashboardTrafficInfoTerPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDashboardTrafficInfoTerPdfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardTrafficInfoTerPdfBinding)bind(component, view, R.layout.view_dashboard_traffic_info_ter_pdf);
    }
}
