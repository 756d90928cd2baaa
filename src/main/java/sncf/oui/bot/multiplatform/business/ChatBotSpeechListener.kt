package sncf.oui.bot.multiplatform.business

/**
 * Speech input; partial or cleared speech arrives as a nullable value.
 */
interface ChatBotSpeechListener {
    fun listen()

    fun stopListening()

    fun onUserSpeechChanged(value: String?)
}
