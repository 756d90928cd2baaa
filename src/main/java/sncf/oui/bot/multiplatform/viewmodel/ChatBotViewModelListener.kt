package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import sncf.oui.bot.multiplatform.model.ChatInputMode

interface ChatBotViewModelListener {

    fun onTimelineChanged()

    fun onQuerySentSuccess(response: MobileResponse)

    /**
     * The error message may be null.
     */
    fun onQuerySentError(error: String?)

    fun onChatInputModeChange(chatInputMode: ChatInputMode)

}
