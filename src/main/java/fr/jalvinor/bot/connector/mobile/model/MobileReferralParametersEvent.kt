package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "QueryReferralParametersEvent"; a missing inputSource decodes as
 * CLICK.
 */
@Serializable
@SerialName("QueryReferralParametersEvent")
data class MobileReferralParametersEvent(
    val ref: String,
    override val inputSource: InputSource = InputSource.CLICK
) : MobileQuery()
