package sncf.oui.bot.multiplatform.viewmodel

import sncf.oui.bot.multiplatform.model.ResponseItem

interface TimelineItemViewModel : ResponseItem {
    /**
     * Nullable, though implementations such as the proposals view model default it to an empty
     * string.
     */
    val contentDescription: String?
    val storable: Boolean

    /**
     * Called when the item is stored. Implementations may override it; the default does nothing.
     */
    fun onStorage() {
    }
}
