package sncf.oui.bot.multiplatform.business

import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.ResponseItem

interface ResponseHandler {
    /**
     * Returns a mutable list so callers can add items after conversion.
     */
    fun handleResponse(response: MobileResponse, chatInputMode: ChatInputMode): MutableList<ResponseItem>
}
