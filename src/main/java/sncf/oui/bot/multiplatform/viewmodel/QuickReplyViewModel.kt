package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle

interface QuickReplyViewModel : TimelineItemViewModel {
    val name: String
    val disposable: Boolean
    /**
     * Nullable, so an implementation may carry no style; URL replies default to SECONDARY.
     */
    val style: QuickReplyStyle?
}
