package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppContext
import core.AppLogger

import com.melrodex.nfcagent.ActiveServiceEntity
import com.melrodex.nfclib.Callback

import java.util.Date

/**
 * Declares an active service under UICCService.serviceNfcId and the app's package name.
 */
internal class DeclareActiveServiceAction(
    private val sn: String,
    private val price: Double,
    private val currency: String,
    private val startDate: Date,
    private val endDate: Date,
    private val persoProfile: String,
    private val category: String,
    private val seId: String,
    private val callback: Callback<Any>
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== declareActiveService onMelrodexConnected")
        // Every constructor field is copied onto the entity unchanged.
        val ticketEntity = ActiveServiceEntity()
        ticketEntity.sn = sn
        ticketEntity.price = price
        ticketEntity.currency = currency
        ticketEntity.startDate = startDate
        ticketEntity.endDate = endDate
        ticketEntity.persoProfile = persoProfile
        ticketEntity.category = category
        ticketEntity.seId = seId
        AppLogger.info("==== declareActiveService unitTicketEntity created ")
        // The caller's callback goes straight to Melrodex, so success and failure reach it directly.
        UICCService.melrodex.declareActiveService(callback, UICCService.serviceNfcId, AppContext.packageName, ticketEntity)
    }
}
