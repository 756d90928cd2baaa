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
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingCgvViewModel;

/**
 * This binding extends the {@link ViewDataBinding} abstract class and
 * will hold a reference to one item model.
 */
public abstract class ViewCgvItineraryAlternateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CarpoolingCgvViewModel mCgvModel;

    /**
     * localFieldCount is the number of observed fields. The implementation passes 0.
     */
    protected ViewCgvItineraryAlternateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Inflate a view with this binding.
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return ViewCgvItineraryAlternateBinding
     */
    @NonNull
    public static ViewCgvItineraryAlternateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent.
        return ViewCgvItineraryAlternateBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @param component DataBindingComponent
     * @return ViewCgvItineraryAlternateBinding
     * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewCgvItineraryAlternateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates view_cgv_itinerary_alternate. The cast expects that layout to produce this
        // binding type.
        return (ViewCgvItineraryAlternateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_cgv_itinerary_alternate, parent, attachToParent, component);
    }
    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @return ViewCgvItineraryAlternateBinding
     */
    @NonNull
    public static ViewCgvItineraryAlternateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewCgvItineraryAlternateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view with this binding.
     * @param inflater LayoutInflater
     * @param component DataBindingComponent
     * @return ViewCgvItineraryAlternateBinding
     * Deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ViewCgvItineraryAlternateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached. The caller adds it to a
        // hierarchy.
        return (ViewCgvItineraryAlternateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_cgv_itinerary_alternate, null, false, component);
    }

    /**
     * Binds a view with this binding.
     * @param view View
     * @return ViewCgvItineraryAlternateBinding
     */
    public static ViewCgvItineraryAlternateBinding bind(@NonNull android.view.View view) {
        return ViewCgvItineraryAlternateBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with this binding.
     * @param view View
     * @param component DataBindingComponent
     * @return ViewCgvItineraryAlternateBinding
     * Deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ViewCgvItineraryAlternateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of view_cgv_itinerary_alternate.
        return (ViewCgvItineraryAlternateBinding)ViewDataBinding.bind(component, view, R.layout.view_cgv_itinerary_alternate);
    }



    /**
     * @return the getCgvModel value.
     */
    @Nullable
    public CarpoolingCgvViewModel getCgvModel() {
        // Returns the last value passed to setCgvModel. This may be null.
        return this.mCgvModel;
    }

    /**
     * Set the model value setting dirtyflag and notify bindable listener.
     * @param cgvModel the value to set.
     */
    public abstract void setCgvModel(@Nullable CarpoolingCgvViewModel cgvModel);



}
