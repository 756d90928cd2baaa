package sncf.oui.bot.multiplatform.model

import kotlinx.serialization.Serializable

/**
 * An action the bot asks the host app to open: [action] becomes the intent action and
 * [toValuesMap] its extras, once [delay] ms have passed.
 */
@Serializable
abstract class DeepLink : ResponseItem {
    abstract val action: String
    abstract val delay: Long

    abstract fun toValuesMap(): Map<String, Any>
}
