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
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;

/**
 * Base type for the disruptions card layout. It holds the model that the concrete binding reads.
 */
public abstract class ViewDisruptionsComponentCardBinding extends ViewDataBinding {
    @Bindable
    protected DisruptionsComponentViewModel mModel;

    protected ViewDisruptionsComponentCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DisruptionsComponentViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable DisruptionsComponentViewModel model);

    @NonNull
    public static ViewDisruptionsComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDisruptionsComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component argument pass the default component here.
     */
    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentCardBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewDisruptionsComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDisruptionsComponentCardBinding>inflateInternal(inflater,
                R.layout.view_disruptions_component_card, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from view_disruptions_component_card.
     */
    public static ViewDisruptionsComponentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDisruptionsComponentCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDisruptionsComponentCardBinding)bind(component, view, R.layout.view_disruptions_component_card);
    }
}
