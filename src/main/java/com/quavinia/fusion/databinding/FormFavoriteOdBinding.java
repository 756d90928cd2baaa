package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel;

/**
 * Binding for R.layout.form_favorite_od. It holds the origin and destination fields, a swap
 * button, a transport mode filter button and a label, all bound to a FavoriteFormViewModel.
 */
public abstract class FormFavoriteOdBinding extends ViewDataBinding {

    @NonNull
    public final Button TransportModeFilterButton;

    @NonNull
    public final TextView chooseText;

    @NonNull
    public final EditText destination;

    @NonNull
    public final EditText origin;

    @NonNull
    public final ImageButton swapOd;

    @Bindable
    protected FavoriteFormViewModel mModel;

    protected FormFavoriteOdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button TransportModeFilterButton, TextView chooseText, EditText destination, EditText origin,
        ImageButton swapOd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TransportModeFilterButton = TransportModeFilterButton;
        this.chooseText = chooseText;
        this.destination = destination;
        this.origin = origin;
        this.swapOd = swapOd;
    }

    /**
     * The concrete class marks the model dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable FavoriteFormViewModel model);

    @Nullable
    public FavoriteFormViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FormFavoriteOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overloads let a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormFavoriteOdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormFavoriteOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FormFavoriteOdBinding>inflateInternal(inflater, R.layout.form_favorite_od, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormFavoriteOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFavoriteOdBinding>inflateInternal(inflater, R.layout.form_favorite_od, root, attachToRoot, component);
    }

    public static FormFavoriteOdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFavoriteOdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from form_favorite_od.
        return (FormFavoriteOdBinding)bind(component, view, R.layout.form_favorite_od);
    }
}
