package com.velbemex.mmter.domain.model

import com.velbemex.mmter.data.remote.model.RemoteRefundQuotation
import java.io.Serializable

/**
 * Java serialization of this class fails unless RemoteRefundQuotation.TitleRefunded is also
 * Serializable.
 */
data class RefundedTitle(
    val emailDestination: String?,
    val cardsNumber: String?,
    val titles: List<RemoteRefundQuotation.TitleRefunded>,
    val totalMontantsARembourser: Int,
    val totalMontantsRetenues: Int,
    val totalMontantsTitres: Int
) : Serializable
