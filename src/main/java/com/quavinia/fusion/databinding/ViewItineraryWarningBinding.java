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
import com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel;

/**
 * Holds the icon and text views of R.layout.view_itinerary_warning and the warning model bound to
 * them. The binding logic lives in a concrete subclass.
 */
public abstract class ViewItineraryWarningBinding
        extends ViewDataBinding {
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final TextView warningText;
    /**
     * Change it through setItineraryWarningModel so that a rebind is scheduled.
     */
    @Bindable
    protected ItineraryWarningViewModel mItineraryWarningModel;

    /**
     * Both view fields are set once here and are non-null.
     */
    protected ViewItineraryWarningBinding(Object bindingComponent, View root, int localFieldCount, ImageView warningIcon, TextView warningText) {
        super(bindingComponent, root, localFieldCount);
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    public static ViewItineraryWarningBinding bind(@NonNull View view) {
        return ViewItineraryWarningBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItineraryWarningBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewItineraryWarningBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the root is returned unattached, and the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewItineraryWarningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ViewItineraryWarningBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItineraryWarningBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItineraryWarningBinding) ViewDataBinding.bind(component, view, R.layout.view_itinerary_warning);
    }

    @NonNull
    @Deprecated
    public static ViewItineraryWarningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ViewItineraryWarningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_itinerary_warning, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItineraryWarningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so layout parameters on the root of the XML are not applied.
        return (ViewItineraryWarningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_itinerary_warning, null, false, component);
    }

    @Nullable
    public ItineraryWarningViewModel getItineraryWarningModel() {
        return this.mItineraryWarningModel;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setItineraryWarningModel(@Nullable ItineraryWarningViewModel itineraryWarningModel);
}
