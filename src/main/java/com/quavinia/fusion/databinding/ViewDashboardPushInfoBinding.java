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
import com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel;

/**
 * This binding extends the {@link ViewDataBinding} abstract class and
 * will hold a reference to one item model.
 */
public abstract class ViewDashboardPushInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PushInfoViewModel mPushModel;

    /**
     * The mapped views, assigned once in the constructor and never null afterwards.
     */
    @NonNull
    public final androidx.cardview.widget.CardView dashboardPushCard;
    @NonNull
    public final android.widget.Button pushCardDiscard;
    @NonNull
    public final android.widget.TextView pushCardMessage;
    @NonNull
    public final android.widget.Button pushCardSee;
    @NonNull
    public final androidx.appcompat.widget.Toolbar pushToolbar;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The order of the view parameters must match the binding indexes the subclass casts. For
     * example, the card is index 0 and the discard button is index 5.
     */
    protected ViewDashboardPushInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView dashboardPushCard, android.widget.Button pushCardDiscard
        , android.widget.TextView pushCardMessage, android.widget.Button pushCardSee
        , androidx.appcompat.widget.Toolbar pushToolbar, android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardPushCard = dashboardPushCard;
        this.pushCardDiscard = pushCardDiscard;
        this.pushCardMessage = pushCardMessage;
        this.pushCardSee = pushCardSee;
        this.pushToolbar = pushToolbar;
        this.title = title;
    }
    /**
     * Inflate a view with this binding.
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return ViewDashboardPushInfoBinding
     */
    @NonNull
    public static ViewDashboardPushInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent.
        return ViewDashboardPushInfoBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @param component DataBindingComponent
     * @return ViewDashboardPushInfoBinding
     * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardPushInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates view_dashboard_push_info. The cast expects that layout to produce this binding
        // type.
        return (ViewDashboardPushInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_push_info, parent, attachToParent, component);
    }
    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @return ViewDashboardPushInfoBinding
     */
    @NonNull
    public static ViewDashboardPushInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDashboardPushInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @param component DataBindingComponent
     * @return ViewDashboardPushInfoBinding
     * Deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewDashboardPushInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return (ViewDashboardPushInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_push_info, null, false, component);
    }

    /**
     * Binds a view with this binding.
     * @param view View
     * @return ViewDashboardPushInfoBinding
     */
    public static ViewDashboardPushInfoBinding bind(@NonNull android.view.View view) {
        return ViewDashboardPushInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with this binding.
     * @param view View
     * @param component DataBindingComponent
     * @return ViewDashboardPushInfoBinding
     * Deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ViewDashboardPushInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of view_dashboard_push_info.
        return (ViewDashboardPushInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_dashboard_push_info);
    }



    /**
     * @return the getPushModel value.
     */
    @Nullable
    public PushInfoViewModel getPushModel() {
        // Returns the last value passed to setPushModel. This may be null.
        return this.mPushModel;
    }

    /**
     * Set the model value setting dirtyflag and notify bindable listener.
     * @param pushModel the value to set.
     */
    public abstract void setPushModel(@Nullable PushInfoViewModel pushModel);



}
