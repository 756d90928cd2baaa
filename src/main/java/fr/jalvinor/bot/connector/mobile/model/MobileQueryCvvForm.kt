package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a payload omits inputSource, decoding falls back to KEYBOARD.
 */
@Serializable
@SerialName("QueryCvvForm")
data class MobileQueryCvvForm(
    val cvv: String,
    val cardId: String,
    override val inputSource: InputSource = InputSource.KEYBOARD
) : MobileQuery()
