package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payloads identify this query type by its serial name, not the class name.
 */
@Serializable
@SerialName(value = "QuerySncfAgentLoginForm")
data class MobileQueryKiouiForm(
        val cp: String,
        val password: String?,
        override val inputSource: InputSource = InputSource.KEYBOARD
) : MobileQuery()
