package com.quavinia.fusion.feature.push.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

/**
 * Card whose message comes from its type. The listener is given at construction or later through
 * attachListener, and stays null if neither happens.
 */
public class LitePushCardViewModel implements BindableViewModel {

    private final LitePushCardViewModelType type;

    public Listener listener;

    public LitePushCardViewModel(@NonNull LitePushCardViewModelType type) {
        this.type = type;
    }

    public LitePushCardViewModel(@NonNull LitePushCardViewModelType type, Listener listener) {
        this(type);
        this.listener = listener;
    }

    /**
     * The type's string resource is resolved on every call against the given context.
     */
    public CharSequence getBody(Context context) {
        return context.getString(type.getMessage());
    }

    public LitePushCardViewModelType getType() {
        return type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_lite_push;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public void attachListener(Object listener) {
        if(listener instanceof Listener) {
            this.listener = (Listener) listener;
        }
    }

    public interface Listener {
        /**
         * Triggered when user has pressed on Dismiss button
         *
         * @param type type
         */
        void onPressDismiss(LitePushCardViewModelType type);

        /**
         * Triggered when user has pressed on Validate button
         *
         * @param type type
         */
        void onPressValidate(LitePushCardViewModelType type);
    }
}
