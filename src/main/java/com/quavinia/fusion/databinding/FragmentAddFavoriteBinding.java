package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel;

/**
 * Binding for R.layout.fragment_add_favorite. It holds a card and a floating action button, with
 * two bindable variables: the form model and the button's click listener.
 */
public abstract class FragmentAddFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final FloatingActionButton fabAdd;

    @Bindable
    protected FavoriteFormViewModel mModel;

    @Bindable
    protected View.OnClickListener mOnFabClicked;

    protected FragmentAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, FloatingActionButton fabAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.fabAdd = fabAdd;
    }

    public abstract void setModel(@Nullable FavoriteFormViewModel model);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public FavoriteFormViewModel getModel() {
        return mModel;
    }

    /**
     * Left to the concrete class. The getter returns null until a listener has been set.
     */
    public abstract void setOnFabClicked(@Nullable View.OnClickListener onFabClicked);

    @Nullable
    public View.OnClickListener getOnFabClicked() {
        return mOnFabClicked;
    }

    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overloads let a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_add_favorite, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFavoriteBinding>inflateInternal(inflater, R.layout.fragment_add_favorite, root, attachToRoot, component);
    }

    public static FragmentAddFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from fragment_add_favorite.
        return (FragmentAddFavoriteBinding)bind(component, view, R.layout.fragment_add_favorite);
    }
}
