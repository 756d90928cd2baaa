package com.quavinia.fusion.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentFavorite;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderViewModel;

/**
 * Base type exposing the three id views of fragment_itinerary_search_header_favorite and the
 * bindable model. setModel is left to the implementation.
 */
public abstract class FragmentItinerarySearchHeaderFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout informations;

    @NonNull
    public final FrameLayout itinerarySearchHeaderFavoriteDateTimePlaceholder;

    @NonNull
    public final ODComponentFavorite odcomponent;

    /**
     * getModel returns this field. Implementations assign it in setModel.
     */
    @Bindable
    protected ItinerarySearchHeaderViewModel mModel;

    protected FragmentItinerarySearchHeaderFavoriteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout informations, FrameLayout itinerarySearchHeaderFavoriteDateTimePlaceholder,
        ODComponentFavorite odcomponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informations = informations;
        this.itinerarySearchHeaderFavoriteDateTimePlaceholder = itinerarySearchHeaderFavoriteDateTimePlaceholder;
        this.odcomponent = odcomponent;
    }

    public abstract void setModel(@Nullable ItinerarySearchHeaderViewModel model);

    @Nullable
    public ItinerarySearchHeaderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentItinerarySearchHeaderFavoriteBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItinerarySearchHeaderFavoriteBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentItinerarySearchHeaderFavoriteBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false: the view is inflated without a parent.
        return ViewDataBinding.<FragmentItinerarySearchHeaderFavoriteBinding>inflateInternal(inflater, R.layout.fragment_itinerary_search_header_favorite, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentItinerarySearchHeaderFavoriteBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItinerarySearchHeaderFavoriteBinding>inflateInternal(inflater, R.layout.fragment_itinerary_search_header_favorite, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentItinerarySearchHeaderFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItinerarySearchHeaderFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentItinerarySearchHeaderFavoriteBinding)bind(component, view, R.layout.fragment_itinerary_search_header_favorite);
    }
}
