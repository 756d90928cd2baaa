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
import com.quavinia.fusion.feature.station.ui.stationboard.StationEmptyStateFormViewModel;

/**
 * Binding for R.layout.empty_station_form. It exposes the image, title and subtitle views and one
 * bindable model, and leaves setModel to the concrete class.
 */
public abstract class EmptyStationFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyStationFormIv;

    @NonNull
    public final TextView emptyStationFormTvSubtitle;

    @NonNull
    public final TextView emptyStationFormTvTitle;

    @Bindable
    protected StationEmptyStateFormViewModel mModel;

    protected EmptyStationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyStationFormIv, TextView emptyStationFormTvSubtitle, TextView emptyStationFormTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStationFormIv = emptyStationFormIv;
        this.emptyStationFormTvSubtitle = emptyStationFormTvSubtitle;
        this.emptyStationFormTvTitle = emptyStationFormTvTitle;
    }

    public abstract void setModel(@Nullable StationEmptyStateFormViewModel model);

    @Nullable
    public StationEmptyStateFormViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static EmptyStationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overloads let a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<EmptyStationFormBinding>inflateInternal(inflater, R.layout.empty_station_form, null, false, component);
    }

    @Deprecated
    @NonNull
    public static EmptyStationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyStationFormBinding>inflateInternal(inflater, R.layout.empty_station_form, root, attachToRoot, component);
    }

    public static EmptyStationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStationFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from empty_station_form.
        return (EmptyStationFormBinding)bind(component, view, R.layout.empty_station_form);
    }
}
