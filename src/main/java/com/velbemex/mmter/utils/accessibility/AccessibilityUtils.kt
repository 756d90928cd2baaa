package com.velbemex.mmter.utils.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Utils to manage accessibility.
 */
object AccessibilityUtils {
    /**
     * Search strings to be replace when setting content description
     */
    private val contentDescriptionFilters = listOf("ter", "nfc", "co2", "sncf")

    /**
     * Make an announcement, for example to warn blind people about impromptu navigation
     * @param context the displayed activity
     * @param javaClass the javaClass of the source activity or fragment
     * @param text the announcement text
     */
    @JvmStatic
    fun announcement(context: Context, javaClass: Class<*>, text: String?) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Nothing is sent while accessibility is disabled, so the call does nothing when no
        // service is running.
        if (accessibilityManager.isEnabled) {
            val e = AccessibilityEvent.obtain()
            e.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The source class name lets services tell which screen made the announcement.
            e.className = javaClass.name
            e.packageName = context.packageName
            e.text.add(text)
            accessibilityManager.sendAccessibilityEvent(e)
        }
    }

    /**
     * Add spaces between letters so that accessibility tools spell them when reading content description
     * @param view the concerned view
     * @param description the content description, merely the view's text or any alternate text for icon views
     */
    @JvmStatic
    fun setMMTContentDescription(view: View?, description: String?) {
        // A null description becomes an empty content description.
        var newDescription: String = description ?: ""
        contentDescriptionFilters.forEach {
            // Matching is case-sensitive and also hits inside longer words, e.g. "nfc" becomes "n
            // f c", while "NFC" is left as is.
            newDescription = newDescription.replace(it, it.chunked(1).joinToString(" "), false)
        }
        // With a null view the description is built but never applied.
        view?.let {
            view.contentDescription = newDescription
        }
    }

    /**
     * Format code numbers so that they will be read this way by accessibility tools
     * Eg, 5234 will be spoken five two three four rather five thousand two hundred 34
     *
     * @param number number to be formatted
     */
    @JvmStatic
    fun spellNumber(number: CharSequence?): CharSequence {
        // Null gives an empty string; "5234" gives "5 2 3 4 " with a trailing space.
        return StringBuilder()
            .takeIf { number != null }
            ?.apply {
                number?.forEach {
                append(it)
                append(" ")
            }
        } ?: ""
    }

    /**
     * Add spaces between letters so that accessibility tools spell them when reading content description
     * @param view the concerned view
     * @param description the content description, merely the view's text or any alternate text for icon views
     */
    @JvmStatic
    fun setMMTContentDescription(view: View?, description: CharSequence?) {
        // Converting to String routes to the String overload; any spans on the text are dropped.
        val string = description?.toString() ?: ""
        setMMTContentDescription(view, string)
    }

}
