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
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel;

/**
 * Binding for the view_dashboard_traffic_info_line layout. It exposes each bound view as a final
 * field and holds the row's model in mModel.
 */
public abstract class ViewDashboardTrafficInfoLineBinding extends ViewDataBinding {
    @NonNull
    public final ListLayoutView infosRegionLayout;
    @NonNull
    public final ListLayoutView terPdfLayout;
    @NonNull
    public final ImageView transporterAlarmStatus;
    @NonNull
    public final ImageView transporterDisruptionDetail;
    @NonNull
    public final TextView transporterDisruptionSummary;
    @NonNull
    public final ImageView transporterImageview;
    @NonNull
    public final TextView transporterStatus;
    @NonNull
    public final TextView transporterTextview;
    @NonNull
    public final ImageView twitterIcon;
    @NonNull
    public final TextView twitterText;
    @Bindable
    protected TrafficInfoLineViewModel mModel;

    /**
     * Each view field is assigned once here. Subclasses must pass the views in this parameter
     * order, because the fields are not checked against the layout.
     */
    protected ViewDashboardTrafficInfoLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ListLayoutView infosRegionLayout,
            ListLayoutView terPdfLayout, ImageView transporterAlarmStatus, ImageView transporterDisruptionDetail,
            TextView transporterDisruptionSummary, ImageView transporterImageview, TextView transporterStatus,
            TextView transporterTextview, ImageView twitterIcon, TextView twitterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infosRegionLayout = infosRegionLayout;
        this.terPdfLayout = terPdfLayout;
        this.transporterAlarmStatus = transporterAlarmStatus;
        this.transporterDisruptionDetail = transporterDisruptionDetail;
        this.transporterDisruptionSummary = transporterDisruptionSummary;
        this.transporterImageview = transporterImageview;
        this.transporterStatus = transporterStatus;
        this.transporterTextview = transporterTextview;
        this.twitterIcon = twitterIcon;
        this.twitterText = twitterText;
    }

    /**
     * Implementations must also mark the bindings dirty and schedule a rebind, because assigning
     * mModel alone never refreshes the views. A null model is accepted.
     */
    public abstract void setModel(@Nullable TrafficInfoLineViewModel model);

    @Nullable
    public TrafficInfoLineViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewDashboardTrafficInfoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component typed as Object. The non-deprecated overloads
     * pass DataBindingUtil's default component here.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardTrafficInfoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDashboardTrafficInfoLineBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_info_line, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDashboardTrafficInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
     * itself.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardTrafficInfoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDashboardTrafficInfoLineBinding>inflateInternal(inflater, R.layout.view_dashboard_traffic_info_line, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewDashboardTrafficInfoLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDashboardTrafficInfoLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardTrafficInfoLineBinding)bind(component, view, R.layout.view_dashboard_traffic_info_line);
    }
}
