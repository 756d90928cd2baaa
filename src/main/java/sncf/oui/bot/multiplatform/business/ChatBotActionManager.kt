package sncf.oui.bot.multiplatform.business

import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.viewmodel.CustomFieldEditable

/**
 * Platform side of the bot: runs actions that leave the conversation.
 */
interface ChatBotActionManager {
    fun dispatch(deepLink: DeepLink)

    /**
     * successAction defaults to false when not given.
     */
    fun closeBot(successAction: Boolean = false)

    fun dismissKeyboard()

    fun letItSnow()

    fun redirectToWebView(url: String, onSuccess: Choice, onFailure: Choice)

    fun showCustomInputView(viewModel: CustomFieldEditable)

    fun importOrder(pnr: String, name: String)
}
