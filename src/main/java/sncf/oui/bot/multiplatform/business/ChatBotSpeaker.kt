package sncf.oui.bot.multiplatform.business

/**
 * Speech output. a11ySpeak takes a nullable description.
 */
interface ChatBotSpeaker {
    fun speak(textToSpeech: String)

    fun a11ySpeak(contentDescription: String?)

    fun stopSpeech()
}
