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
import com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel;

/**
 * The variable named listener is an AddTravelButtonViewModel. It supplies both the button text and
 * the click handler.
 */
public abstract class ViewAddTravelBinding extends ViewDataBinding {

    @Bindable
    protected AddTravelButtonViewModel mListener;

    protected ViewAddTravelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable AddTravelButtonViewModel listener);

    public @Nullable AddTravelButtonViewModel getListener() {
        return mListener;
    }

    @NonNull
    public static ViewAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ViewAddTravelBinding>inflateInternal(inflater, R.layout.view_add_travel, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the view.
        return ViewDataBinding.<ViewAddTravelBinding>inflateInternal(inflater, R.layout.view_add_travel, null, false, component);
    }
    public static ViewAddTravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAddTravelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_add_travel.
        return (ViewAddTravelBinding)bind(component, view, R.layout.view_add_travel);
    }
}
