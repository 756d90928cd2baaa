package com.quavinia.fusion.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavinia.fusion.api.model.LogEvent
import com.quavinia.fusion.common.log.repository.WsLogRepository
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.helpers.TerAnalyticsTracker
import com.quavinia.fusion.feature.order.service.NfcTerImportOrderWorker
import com.quavinia.fusion.feature.order.service.TerImportOrderWorker
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TerOrderFinalizedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // parseOutput returns null on any parse failure. The log event below is still sent, with
        // null fields.
        val output = parseOutput(intent)
        val status = output?.statutGlobal
        val hasNfc = output?.hasNfc ?: false

        GlobalScope.launch {
            // NFC orders are tagged by account and order ids, others by reference and reference
            // name.
            val tag = if (hasNfc) {
                "accountId = ${output?.accountId} commandID = ${output?.orderId}"
            } else {
                "reference = ${output?.reference} referenceName = ${output?.referenceName}"
            }
            val logRepository = WsLogRepository()
            val event = LogEvent()
            event.partner = "Local TerOrderFinalizedBroadcastReceiver"
            event.serviceName = "onReceive TerOrderFinalizedBroadcast"
            event.status = ""
            event.message = "Received Status : ${status?.name} - $tag"
            event.errorFlag = false
            logRepository.logCustomEvent(event)
        }

        // Only VALIDE orders are imported and tracked. Other statuses are only logged.
        if (output != null
            && status == OrderGlobalStatus.VALIDE
        ) {
            if (hasNfc) {
                // Missing ids are passed as empty strings.
                NfcTerImportOrderWorker.launch(context, output.accountId.orEmpty(), output.orderId.orEmpty())
            } else {
                TerImportOrderWorker.launch(context, output)
            }
            trackTravels(output)
        }
    }

    private fun parseOutput(intent: Intent): ImplicitIntents.Output? {
        return try {
            ImplicitIntents.Output.from(intent)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun trackTravels(output: ImplicitIntents.Output?) {
        output?.travels?.let { travels ->
            travels.forEach {
                val orderId = output.orderId
                // Price is divided by 100, e.g. 1250.0 becomes 12.5. A missing price is tracked as
                // 0.0.
                val price = it.price?.div(100) ?: 0.0
                val trainNumber = it.region.orEmpty()
                TerAnalyticsTracker.trackTransaction(orderId, price, trainNumber)
            }
            // One import action per order, labelled with the number of travels.
            AnalyticsTracker.trackAction(Category.TER, Action.Import, travels.size.toString())
        }
    }
}
