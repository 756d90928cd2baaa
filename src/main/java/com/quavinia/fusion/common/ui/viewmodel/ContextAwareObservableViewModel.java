package com.quavinia.fusion.common.ui.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.quavinia.fusion.MainApplication;

/**
 * Base for observable view models that need resources without holding an activity context.
 */
public class ContextAwareObservableViewModel extends BaseObservable {

    private Context appContext;

    /**
     * Falls back to the application instance on first use and caches it, so resource lookups work
     * before or without any context injection.
     */
    public Context getContext() {
        if (appContext == null) {
            appContext = MainApplication.getInstance();
        }
        return appContext;
    }

    protected Resources getResources() {
        return getContext().getResources();
    }

    protected String getString(@StringRes int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    protected CharSequence getText(@StringRes int resId) {
        return getContext().getText(resId);
    }
}
