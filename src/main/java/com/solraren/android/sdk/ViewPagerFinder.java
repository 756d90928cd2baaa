package com.solraren.android.sdk;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPagerFinder {
    /**
     * Delegates the search and returns null when no ViewPager is found under view.
     */
    @Nullable
    public ViewPager findViewPager(@NotNull ViewGroup view) {
        return ToastPresenter.findFirstChildOfType(ViewPager.class, view);
    }
}
