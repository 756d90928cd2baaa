package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * Lets dashboard screens reach the shared toolbar and search view and request header styles.
 */
public interface HeaderActionCallback {
    Toolbar getToolbar();
    View getSearchViewForToolbar();
    void handleSearchBarVisibility(int titleResId);
    void onTransparentHeaderAsked();
    void onWhiteHeaderAsked();
    boolean isVisibleOnScreen(Fragment fragment);
}
