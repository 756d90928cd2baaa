/*
 * Exposes the broadcast-based materialization as an RxJava Single. On each subscription it
 * registers a fresh receiver, starts the ticketing request with the current AID and correlation
 * id, and waits for the receiver's callback to emit success or error.
 */
package com.quavinia.sdknfccommon.core.domain.materialize

import android.app.Application
import android.content.IntentFilter

import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto

import io.reactivex.Single

class NfcMaterializeTicketsUseCase(
    val application: Application,
    val nfcGetAidUseCase: NfcGetAidUseCase,
    val nfcTicketing: INfcTicketing,
    val nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase
) {
    fun execute(): Single<MaterializedTicketsDto> {
        return Single.create { emitter ->
            val receiver =
                NfcMaterializeTicketsReceiver(listener = NfcMaterializeTicketsReceiver.Listener(
                    onSuccess = { emitter.onSuccess(it) },
                    onError = { emitter.onError(it) },
                ))

            // The receiver is registered before the request is sent, so a result broadcast cannot
            // arrive before anyone is listening.
            application.registerReceiver(
                receiver,
                IntentFilter(IntentConstants.ACTION_MATERIALISATION)
            )

            // RxJava runs this on dispose and also after onSuccess or onError, so the receiver is
            // unregistered in every case.
            emitter.setCancellable {
                application.unregisterReceiver(receiver)
            }

            // The return value of this call is ignored. The Single completes only when a matching
            // broadcast reaches the receiver.
            nfcTicketing.hasTicketOrRightToMaterialize(
                nfcGetAidUseCase.execute(),
                nfcGetCorrelationIdUseCase.execute()
            )
        }
    }
}
