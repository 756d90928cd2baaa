package com.quavinia.android.common.ui.view;

import android.widget.ScrollView;

public interface ScrollViewListener {
	/**
	 * Receives the new and previous scroll offsets of the scroll view that moved.
	 */
	void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
 }
