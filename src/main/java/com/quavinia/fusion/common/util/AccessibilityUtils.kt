package com.quavinia.fusion.common.util

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import kotlin.jvm.JvmStatic

object AccessibilityUtils {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun announcement(context: Context, javaClass: Class<*>, msg: String) {
        // The as? cast gives null if the service is unavailable, and then no event is sent; an
        // event is sent only while accessibility is enabled.
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (am?.isEnabled == true) {
            val e = AccessibilityEvent.obtain()
            e.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            e.className = javaClass.name
            e.packageName = context.packageName
            e.text.add(msg)
            am.sendAccessibilityEvent(e)
        }
    }

    @JvmStatic
    fun spellNumber(number: CharSequence?): String {
        // Null, empty or whitespace-only input returns an empty string.
        return if (number.isNullOrBlank()) {
            ""
        } else {
            // Each character is followed by a space, e.g. "123" becomes "1 2 3 " with a trailing
            // space.
            number.fold(StringBuilder()) { acc, char -> acc.append(char).append(" ") }.toString()
        }
    }

    fun isAccessibilityEnabled(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return am.isEnabled
    }

}
