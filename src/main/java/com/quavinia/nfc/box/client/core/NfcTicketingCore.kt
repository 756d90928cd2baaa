package com.quavinia.nfc.box.client.core

import com.quavinia.nfc.box.client.core.data.mapper.CardContentDtoMapper
import com.quavinia.nfc.box.client.core.data.mapper.FciDtoMapper
import com.quavinia.nfc.box.client.core.dto.CancellationResponseDto
import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.exceptions.LockException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.CancellationInteractor
import com.quavinia.nfc.box.client.core.interactor.CardletInteractor
import com.quavinia.nfc.box.client.core.interactor.ContentInteractor
import com.quavinia.nfc.box.client.core.interactor.FciInteractor
import com.quavinia.nfc.box.client.core.interactor.QuotationInteractor
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ErrorUtils

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Core of the NFC box ticketing
 */
abstract class NfcTicketingCore : INfcTicketingCore {

    /**
     * The method tags are passed to buildDetailMessage so the error detail names the public method
     * that failed.
     */
    companion object {
        private val TAG = NfcTicketingCore::class.java.simpleName

        private const val TAG_METHOD_GET_CARD_CONTENT = "getCardContent"
        private const val TAG_METHOD_GET_CARD_CONTENT_FOR_QUOTATION = "getCardContentForQuotation"
        private const val TAG_METHOD_GET_CARD_INFO = "getCardInfo"
    }

    /**
     * Disposable of the request
     */
    private val mDisposable = CompositeDisposable()


    @Inject internal lateinit var contentInteractor: ContentInteractor
    @Inject internal lateinit var cardletInteractor: CardletInteractor
    @Inject internal lateinit var quotationInteractor: QuotationInteractor
    @Inject lateinit var cancellationInteractor: CancellationInteractor
    @Inject protected lateinit var fciInteractor: FciInteractor
    @Inject protected lateinit var nfcTicketingData: NfcTicketingData

    /**
     * Build the method detail message
     */
    private fun buildDetailMessage(methodName: String, messageContent: String): String {
        return ErrorUtils.buildDetailMessage(TAG, methodName, messageContent)
    }


    /**
     * Cancel the request
     */
    override fun dispose() {
        // clear() disposes the current subscriptions but leaves the container usable, so the core
        // can run new requests after a cancel.
        mDisposable.clear()
    }

    /**
     * Never null: a missing server base URL is returned as an empty string.
     */
    val boxNfcUrl: String
        get() = nfcTicketingData.serverBaseUrl ?: ""

    /**
     * Reads the FCI with the session left open, then reads the card content on it and maps it to
     * NfcTicketingSupport; errors end as 12-009 for lock failures, 12-001 for unexpected
     * throwables, or the original TicketingException.
     */
    override fun getCardContent(nfcAidEnum: NfcAidEnum): Single<NfcTicketingSupport> {
        return Single
                // Emitter
                .create { emitter: SingleEmitter<NfcTicketingSupport> ->
                    try {
                        // GET FCI
                        val fci = getFci(nfcAidEnum, false)

                        // GET card content
                        val cardContent = contentInteractor.execute(ContentInteractor.Params(nfcAidEnum.toAidEnum(), fci.fciResponse, true))

                                // Convert data  to NFC ticketing support
                                .run {
                                    CardContentDtoMapper.convertToNfcTicketingSupport(this)
                                }

                        // SUCCESS
                        if (!emitter.isDisposed)
                            emitter.onSuccess(cardContent)
                    }
                    // LOCK EXCEPTION
                    catch (lockException: LockException) {
                        // LockException is caught before the generic TicketingException handler,
                        // so a lock failure is reported as 12-009 with a method-tagged detail
                        // message instead of being passed through unchanged.
                        buildDetailMessage(TAG_METHOD_GET_CARD_CONTENT, "catch LockException - message : ${lockException.message}").run {
                            // Print error
                            Logger.getInstance()?.e(lockException)

                            // Build exception
                            buildTicketingException("12-009", this)
                        }.also {
                            // Send exception
                            if (!emitter.isDisposed) {
                                emitter.onError(it)
                            }
                        }
                    }
                    // OTHER EXCEPTION
                    catch (ticketingException: TicketingException) {
                        // Print error
                        Logger.getInstance()?.e(ticketingException)
                        // The isDisposed guard matters because, in RxJava 2, onError on a disposed
                        // emitter is routed to RxJavaPlugins as an undeliverable error instead of
                        // being dropped.
                        if (!emitter.isDisposed) {
                            emitter.onError(ticketingException)
                        }
                    }
                    // UNKNOW EXCEPTION
                }.onErrorResumeNext {
                    Logger.getInstance()?.e(it)

                    // Throwables that Single.create caught outside the try (for example runtime
                    // errors from an interactor or the mapper) reach this point; anything not
                    // already a TicketingException is wrapped as 12-001 with its toString() as
                    // detail, so subscribers only ever see TicketingException.
                    if (it is TicketingException) {
                        Single.error(it)
                    } else Single.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(it.toString())))
                }
    }


    /**
     * Get the cardlet on the NFC object
     */
    fun getCardlet(nfcAidEnum: NfcAidEnum): Single<Any> {
        // Unlike the other reads, this Single has no onErrorResumeNext, so exceptions other than
        // TicketingException reach the subscriber without 12-001 wrapping.
        return Single
                // Emitter
                .create { emitter: SingleEmitter<Any> ->
                    try {
                       // GET FCI
                        val fci = getFci(nfcAidEnum, false)

                        // GET cardlet
                        // A container of another type gives no cardlet, which fails with 12-001 as
                        // an unknown cardlet does in getCardContent.
                        (cardletInteractor.execute(CardletInteractor.Params(nfcAidEnum.toAidEnum(), fci.fciResponse, true))
                                ?: throwTicketingException("12-001"))
                                .takeIf {
                                    // A cardlet is emitted only while the subscriber is still
                                    // attached.
                                    !emitter.isDisposed
                                }?.also { cardlet ->

                                    // SUCCESS
                                    if (!emitter.isDisposed)
                                        emitter.onSuccess(cardlet)
                                }
                    }
                    // LOCK EXCEPTION
                    catch (lockException: LockException) {
                        buildDetailMessage(TAG_METHOD_GET_CARD_CONTENT, "catch LockException - message : ${lockException.message}").run {
                            // Print error
                            Logger.getInstance()?.e(lockException)

                            // Build exception
                            buildTicketingException("12-009", this)
                        }.also {
                            // Send exception
                            if (!emitter.isDisposed) {
                                emitter.onError(it)
                            }
                        }
                    }
                    // OTHER EXCEPTION
                    catch (ticketingException: TicketingException) {
                        // Print error
                        Logger.getInstance()?.e(ticketingException)
                        if (!emitter.isDisposed) {
                            emitter.onError(ticketingException)
                        }
                    }
                }
    }

    /**
     * Get FCI of the NFC object
     */
    @Throws(TicketingException::class)
    fun getFci(nfcAidEnum: NfcAidEnum, closeSession : Boolean): FciDto {
        // closeSession is false for every caller that reads the card again after the FCI; only
        // getCardInfo, which reads nothing afterwards, passes true.
        return fciInteractor.execute(FciInteractor.Params(
                nfcAidEnum.toAidEnum(),
                closeSession,
                nfcTicketingData.isBluebirdContactLess
        ))
    }

    /**
     * The whole FciDto, not just its response, is handed to the quotation interactor, along with
     * the correlation id and the library version.
     */
    override fun getCardContentForQuotation(nfcAidEnum: NfcAidEnum, correlationId: String): Single<NfcQuotation> {

        return Single
                // Emitter
                .create { emitter: SingleEmitter<NfcQuotation> ->
                    try {
                        // GET FCI
                        val fci = getFci(nfcAidEnum, false)

                        // GET quotation
                        val quotation = quotationInteractor.execute(
                                QuotationInteractor.Params(nfcAidEnum.toAidEnum(), fci, true, correlationId, nfcTicketingData.libVersion ?: "")
                        )

                        // SUCCESS
                        if (!emitter.isDisposed)
                            emitter.onSuccess(quotation)

                    }
                    // LOCK EXCEPTION
                    catch (lockException: LockException) {
                        buildDetailMessage(TAG_METHOD_GET_CARD_CONTENT_FOR_QUOTATION, "catch LockException - message : ${lockException.message}").run {
                            // Print error
                            Logger.getInstance()?.e(lockException)

                            // Build exception
                            buildTicketingException("12-009", this)
                        }.also {
                            // Send exception
                            if (!emitter.isDisposed) {
                                emitter.onError(it)
                            }
                        }
                    }
                    // OTHER EXCEPTION

                    catch (ticketingException: TicketingException) {

                        // Print error
                        Logger.getInstance()?.e(ticketingException)
                        if (!emitter.isDisposed) {
                            emitter.onError(ticketingException)
                        }
                    }
                }.onErrorResumeNext {
                    Logger.getInstance()?.e(it)

                    if (it is TicketingException) {
                        Single.error(it)
                    } else Single.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(it.toString())))
                }

    }


    /**
     * The FCI is read with the session closed, since the card info comes from the FCI alone.
     */
    override fun getCardInfo(nfcAidEnum: NfcAidEnum): Single<NfcCardInfo> {

        return Single
                // Emitter
                .create { emitter: SingleEmitter<NfcCardInfo> ->
                    try {
                        // GET FCI
                        val fci = getFci(nfcAidEnum, true)
                                .run {
                                    FciDtoMapper.convertToNfcCardInfo(this)
                                }

                        /**
                         * If Calypso serial number is empty => throws a ticketing error
                         */
                        if (!StringUtils.isNotEmpty(fci.calypsoSerialNumber)) {
                            // A null or empty Calypso serial number fails with 12-007, so a
                            // successful result always carries a serial number.
                            throwTicketingException("12-007", buildDetailMessage(TAG_METHOD_GET_CARD_INFO, "startupInformation is NULL OR startupInformation.getCalypsoSerialNumber() is EMPTY"))
                        }

                        // SUCCESS
                        if (!emitter.isDisposed)
                            emitter.onSuccess(fci)
                    }
                    // LOCK EXCEPTION

                    catch (lockException: LockException) {
                        buildDetailMessage(TAG_METHOD_GET_CARD_INFO, "catch LockException - message : ${lockException.message}").run {
                            // Print error
                            Logger.getInstance()?.e(lockException)
                            // Build exception
                            buildTicketingException("12-009", this)
                        }.also {
                            // Send exception

                            if (!emitter.isDisposed) {
                                emitter.onError(it)
                            }
                        }
                    }
                    // OTHER EXCEPTION

                    catch (ticketingException: TicketingException) {

                        // Print error
                        Logger.getInstance()?.e(ticketingException)
                        if (!emitter.isDisposed) {
                            emitter.onError(ticketingException)
                        }
                    }
                }.onErrorResumeNext {
                    // Print error
                    Logger.getInstance()?.e(it)

                    if (it is TicketingException) {
                        Single.error(it)
                    } else Single.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(it.toString())))
                }
    }


    // ------------------------------------------------------------------------
    // CANCELLATION
    // ------------------------------------------------------------------------
    override fun requestTicketRefund(nfcAidEnum: NfcAidEnum, recordNumber: Int, partnerTicketId: String, correlationId: String): Single<CancellationResponseDto> {
        // Only TicketingException is caught inside the emitter; any other throwable falls through
        // to onErrorResumeNext and becomes 12-001.
        return Single
                //Emitter
                .create { emitter: SingleEmitter<CancellationResponseDto> ->
                    try {
                        // GET FCI
                        val fciDto = fciInteractor.execute(
                                FciInteractor.Params(nfcAidEnum.toAidEnum(),nfcTicketingData.isBluebirdContactLess))

                        // Request the cancellation
                        val cardData = cancellationInteractor.execute(
                                CancellationInteractor.Params(fciDto, nfcAidEnum.toAidEnum(), partnerTicketId, recordNumber, correlationId)
                        )

                        // SUCCESS
                        if (!emitter.isDisposed)
                            emitter.onSuccess(cardData)
                    } catch (exception: TicketingException) {
                        // Print error, Send exception
                        Logger.getInstance()?.e(exception)

                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }
                }.onErrorResumeNext {
                    Logger.getInstance()?.e(it)

                    if (it is TicketingException) {
                        Single.error(it)
                    } else Single.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(it.toString())))
                }


    }


    /**Set library version
     * @param version Library version
     */
    fun setLibVersion(version: String){
        // Read later by getCardContentForQuotation as part of the quotation parameters, so it must
        // be set before quotation requests to be non-empty.
        nfcTicketingData.libVersion = version

    }

    fun getServiceNfcId(): Int {
        return nfcTicketingData.serviceNfcId
    }

    fun setServiceNfcId(id: Int) {
        nfcTicketingData.serviceNfcId = id
    }


    /**
     * Check if there is contactLess feature on the device
     */
    fun isContactLess(): Boolean {
        return nfcTicketingData.isBluebirdContactLess
    }
}
