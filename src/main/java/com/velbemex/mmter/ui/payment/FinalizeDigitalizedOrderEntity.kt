package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.FinalizationErrorReason
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import java.io.Serializable

/**
 * Only status and order are non-null. Java serialization requires every property type to be
 * Serializable too.
 */
data class FinalizeDigitalizedOrderEntity(
    @SerializedName("statut")
    val status: FinalizeOrderStatus,
    @SerializedName("raison")
    val failureReason: FinalizationErrorReason?,
    @SerializedName("commande")
    val order: OrderEntity,
    @SerializedName("operationPaiement")
    val paymentOperation: PaymentOperationEntity?,
    @SerializedName("boutiquePaiement")
    val paymentStore: PaymentStoreEntity?,
    @SerializedName("informationsTitres")
    val ticketsInformations: List<TicketInformationEntity>?
) : Serializable
