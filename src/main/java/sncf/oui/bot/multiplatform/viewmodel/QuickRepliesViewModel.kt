package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable

/**
 * View model for quick replies.
 */
@Serializable
data class QuickRepliesViewModel(
        val quickReplies: List<QuickReplyViewModel>,
        override val delay: Long = 0L,
        override val contentDescription: String,
        override var storable: Boolean = true
) : TimelineItemViewModel,
        Delayable {
    constructor(quickReplies: List<QuickReplyViewModel>) : this(quickReplies = quickReplies, contentDescription = defaultContentDescription(quickReplies)) {}
    /**
     * Each description gets a " ," prefix, so replies described "A" and "B" give " ,A ,B"; an
     * empty list gives "".
     */
    companion object {
        /**
         * Default content description is composed with all quick reply content descriptions
         */
        fun defaultContentDescription(quickReplies: List<QuickReplyViewModel>): String = quickReplies.fold("") { a, b -> "$a ,${b.contentDescription}" }
    }
}
