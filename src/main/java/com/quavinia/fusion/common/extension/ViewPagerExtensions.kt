package com.quavinia.fusion.common.extension

import android.view.accessibility.AccessibilityEvent
import androidx.viewpager.widget.ViewPager

fun ViewPager.enableAccessibilityEvent() {
	addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			// This fires on every scroll frame, so the focus event repeats many times during a
			// single swipe.
			sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
		}

		override fun onPageScrollStateChanged(state: Int) {
			// Not implemented.
		}

		override fun onPageSelected(position: Int) {
			// Not implemented.
		}
	})
}
