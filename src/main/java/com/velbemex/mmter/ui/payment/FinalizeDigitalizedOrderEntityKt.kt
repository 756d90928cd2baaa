@file:JvmName("FinalizeDigitalizedOrderEntityKt")

package com.velbemex.mmter.ui.payment

import org.joda.time.DateTime

/**
 * Payment with valid status and empty identifiers, used where no real payment data exists.
 */
fun FreePaymentEntity() = PaymentEntity(
    "",
    "",
    "",
    PaymentStatus.valid,
    FreeReceiptEntity(),
    null,
    null,
    "",
    null
)

/**
 * DateTime.now() runs on each call, so every receipt gets its own time.
 */
fun FreeReceiptEntity() = ReceiptEntity(
    "",
    "",
    "",
    0,
    "",
    "",
    "",
    "",
    "",
    DateTime.now(),
    ""
)

fun List<TicketInformationEntity>.findByQuotationId(quotationId: String): TicketInformationEntity? =
    firstOrNull { it.quotationId == quotationId }
