package com.quavinia.sdknfccommon.core.data.installservice

import android.app.Application
import android.content.IntentFilter
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceReceiver
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

private const val INSTALL_SERVICE_CONTAINER_TIMEOUT_IN_SECONDS = 150L
/**
 * The 150 in this message must match the constant above.
 */
private const val INSTALL_SERVICE_CONTAINER_TIMEOUT_MESSAGE = "Nfc Container installation didn't succeed in due time (150 sec)"

class NfcInstallServiceRepositoryImpl(
    private val application: Application,
    private val nfcTicketing: INfcTicketing
) : NfcInstallServiceRepository {

    override fun installService(nfcAid: NfcAidEnum): Completable {
        return Completable.create {
            // The installation result is delivered through a broadcast
            val receiver = NfcInstallServiceReceiver(NfcInstallServiceReceiver.Listener(
                { it.onComplete() },
                { nfcException -> it.onError(nfcException) }
                )
            )
            // The receiver is registered before install() is called, so a result broadcast sent
            // right away is not missed.
            application.registerReceiver(receiver, IntentFilter(IntentConstants.ACTION_INSTALLATION))
            // This runs after completion, error, timeout or disposal, so the receiver is
            // unregistered in every case.
            it.setCancellable { application.unregisterReceiver(receiver) }
            nfcTicketing.install(nfcAid)
        }.timeout(
            INSTALL_SERVICE_CONTAINER_TIMEOUT_IN_SECONDS,
            TimeUnit.SECONDS,
            Completable.error(TimeoutException(INSTALL_SERVICE_CONTAINER_TIMEOUT_MESSAGE))
        )
    }
}
