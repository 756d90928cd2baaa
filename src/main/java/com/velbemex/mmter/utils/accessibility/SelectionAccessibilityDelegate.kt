package com.velbemex.mmter.utils.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Reads the given selection state (e.g. "sélectionné") after the row's content.
 */
class SelectionAccessibilityDelegate(private val selectionState: String) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.stateDescription = selectionState
    }
}
