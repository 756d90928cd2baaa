package com.quavinia.nfc.box.client.nfclib.services

import android.app.IntentService
import android.content.Intent

import com.quavinia.nfc.box.client.core.data.mapper.MaterializationMapper
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.FciInteractor
import com.quavinia.nfc.box.client.core.interactor.MaterializationInteractor
import com.quavinia.nfc.box.client.core.rest.responses.TicketingMaterializedTicketsResponseDto
import com.quavinia.nfc.box.client.nfclib.data.mapper.NfcMaterializationMapper
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.nfc.box.melrodex.plugin.interactor.MelrodexActiveServiceInteractor

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * [IntentService] that will handle a materialisation
 */
class MaterializationService : IntentService(workerName) {

    /**
     * Fields are filled by the injector in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fciInteractor: FciInteractor
    @Inject
    lateinit var materializationInteractor: MaterializationInteractor
    @Inject
    lateinit var melrodexActiveServiceInteractor: MelrodexActiveServiceInteractor

    private val disposables = CompositeDisposable()


    override fun onCreate() {
        super.onCreate()
        // Injection must run here, before IntentService delivers any intent to onHandleIntent on
        // its worker thread.
        DependencyInjector.applicationComponent().inject(this)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time, so the blocking execute calls
     * below do not touch the main thread.
     */
    override fun onHandleIntent(intent: Intent?) {
        // Check params
        if (intent == null) throw NullPointerException()

        // An intent without this extra, or with an unknown AID, is dropped and nothing is
        // broadcast.
        if (intent.hasExtra(IntentConstants.EXTRA_MATERIALIZATION_AID)) {
            val aid = NfcAidEnum.findEnum(intent.getStringExtra(IntentConstants.EXTRA_MATERIALIZATION_AID))
            // A missing flag means the contact interface, not contactless.
            val isContactless = intent.getBooleanExtra(IntentConstants.EXTRA_MATERIALIZATION_IS_CONTACTLESS, false)
            if (aid != null) {
                // May be null when the caller sets no correlation id.
                val correlationId = intent.getStringExtra(IntentConstants.EXTRA_MATERIALIZATION_CORRELATION_ID)

                try {
                    // Get FCI
                    val fci = fciInteractor.execute(FciInteractor.Params(aid!!.toAidEnum(), isContactless))

                    // Do materialization
                    val materializationParams = MaterializationInteractor.Params(fci, aid.toAidEnum(), correlationId)
                    // Only TicketingException is caught; any other failure escapes without a
                    // broadcast.
                    val materializationResp = materializationInteractor.execute(materializationParams)

                    // Broadcast result
                    broadcastMaterializationResult(materializationResp)

                    // If there's a material to activate
                    val issuedTickets = materializationResp.issuedTickets
                    // A null ticket list skips activation, but the result above has already been
                    // broadcast.
                    if (issuedTickets != null) {
                        // Do active service
                        val networkCode = fci.calypsoSerialNumber
                        // The FCI's Calypso serial number is what is passed as the network code.
                        val activeServiceParam = MelrodexActiveServiceInteractor.Params(networkCode, issuedTickets)

                        melrodexActiveServiceInteractor.buildUseCaseObservable(activeServiceParam)
                    }

                } catch (e: TicketingException) {
                    Timber.e(e)

                    // Error during materialisation, broadcast error
                    val errorResult = TicketingMaterializedTicketsResponseDto()
                    // The error carries the AID so receivers can tell which application failed.
                    errorResult.aidEnum = aid
                    errorResult.errorDto = e.errorDto
                    broadcastMaterializationResult(errorResult)
                }
            }
        }
    }

    private fun broadcastMaterializationResult(materializationResult: TicketingMaterializedTicketsResponseDto) {
        val mat = MaterializationMapper.mapMaterializationResult(materializationResult) // as a broadcast can only receive a parcelable
        val parcelableMaterialization = NfcMaterializationMapper.mapToNfcParcelableMaterializationResult(mat) // so we need a parcelable version of object
        val intent = Intent(IntentConstants.ACTION_MATERIALISATION)
        intent.putExtra(IntentConstants.EXTRA_MATERIALISATION, parcelableMaterialization)
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    companion object {
        /**
         * Lives in the companion because it is passed to the superclass constructor, before
         * instance properties exist.
         */
        private val workerName = MaterializationService::class.java.simpleName
    }
}
