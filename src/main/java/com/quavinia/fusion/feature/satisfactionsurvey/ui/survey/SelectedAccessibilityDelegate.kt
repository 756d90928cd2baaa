/*
 * Sets the node's selected flag, after the default node info is filled in, from the value fixed at
 * construction, so a change of selection needs a new delegate.
 */
package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Tells accessibility services whether a survey row is selected.
 */
class SelectedAccessibilityDelegate(private val selected: Boolean) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isSelected = selected
    }
}
