package com.quavinia.fusion.common.extension

import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import org.threeten.bp.ZonedDateTime

fun TicketModel.isOnGoing(): Boolean {
    // A ticket with no end date is neither ongoing nor past.
    return endDate?.isAfter(ZonedDateTime.now()) == true
}

fun TicketModel.isPast(): Boolean {
   return endDate?.isBefore(ZonedDateTime.now()) == true
}
