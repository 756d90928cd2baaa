package com.quavinia.fusion.common.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Tracks whether a child holds accessibility focus: sendEvents is false from a focus event until
 * the matching focus-cleared event.
 */
class AccessibilityFocusDelegate extends View.AccessibilityDelegate {

    private boolean sendEvents = true;

    public boolean getSendEvents() {
        return sendEvents;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                sendEvents = false;
                break;
            case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED:
                sendEvents = true;
                break;
        }
        // Every event is still forwarded; only the flag changes.
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
