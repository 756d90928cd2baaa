package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import timber.log.Timber

/**
 * Receives the order-finalized broadcast of the TER sale and records that an order carrying NFC
 * tickets was validated, so the NFC tickets can be finalized on the card.
 */
class NfcOrderFinalizedBroadcastReceiver(
    private val nfcFinalizationStatusRepository: NfcFinalizationStatusRepository
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val output = try {
            ImplicitIntents.Output.from(intent)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (output != null && output.hasNfc == true && output.statutGlobal == OrderGlobalStatus.VALIDE) {
            nfcFinalizationStatusRepository.setValue(NfcFinalizationStatus.DONE)
        }
    }
}
