package sncf.oui.bot.utils

import android.text.Html
import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Strips html and returns the plain text, or an empty string when there is no text.
 */
fun getCleanContentDescription(text: String?): String {
    // Null input gives an empty string, so callers never receive null.
    return text?.let { Html.fromHtml(it).toString() } ?: ""
}

/**
 * Telling the AccessibilityManager that the content description has been explicitly changed.
 */
fun View.notifyContentDescriptionChanged() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    // The selected event is always sent; the spoken announcement happens only when a description
    // is set.
    contentDescription?.let { announceForAccessibility(it) }
}

/*
* Request focus for accessibility on given view
* */
fun View.requestA11yFocus() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
