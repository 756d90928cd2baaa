package com.quavinia.fusion.common.ui.fragment;

/**
 * Fragments that can supply a title string.
 */
public interface TitledFragment {
    String getTitle();
}
