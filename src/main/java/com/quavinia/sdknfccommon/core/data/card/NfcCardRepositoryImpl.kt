package com.quavinia.sdknfccommon.core.data.card

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

class NfcCardRepositoryImpl(private val nfcTicketing: INfcTicketing) : NfcCardRepository {

    private val containerLockOwner = AtomicReference(NfcBoxOperation.NONE)

    // Only one card operation at a time; a different running operation fails the subscription
    private fun <T> Single<T>.withLock(ops: NfcBoxOperation): Single<T> =
        doOnSubscribe {
            val owner = containerLockOwner.get()
            // The same operation may run again while it holds the lock. Only a different owner is
            // rejected with 12-009, and the subscriber receives that as an error.
            if (owner != NfcBoxOperation.NONE && owner != ops) {
                throw TicketingException(BoxMobileErrorCodes.buildError("12-009"))
            }
            containerLockOwner.set(ops)
        }.doFinally {
            // compareAndSet releases only a lock this operation still holds. A subscription
            // rejected above never cleared another operation's claim. Release runs on success,
            // error or dispose.
            containerLockOwner.compareAndSet(ops, NfcBoxOperation.NONE)
        }

    override fun getCardContent(nfcAid: NfcAidEnum): Single<NfcTicketingSupport> =
        nfcTicketing.getCardContent(nfcAid)
            .withLock(NfcBoxOperation.GET_CARD_CONTENT)

    override fun getCardContentForQuotation(nfcAid: NfcAidEnum, correlationId: String): Single<NfcQuotation> =
        nfcTicketing.getCardContentForQuotation(nfcAid, correlationId)
            .withLock(NfcBoxOperation.GET_CARD_CONTENT_FOR_QUOTATION)

    override fun getCardInfo(nfcAid: NfcAidEnum): Single<NfcCardInfo> =
        nfcTicketing.getCardInfo(nfcAid)
            .withLock(NfcBoxOperation.GET_CARD_INFO)

    /**
     * NONE marks the lock as free.
     */
    enum class NfcBoxOperation {
        GET_CARD_INFO,
        GET_CARD_CONTENT,
        GET_CARD_CONTENT_FOR_QUOTATION,
        NONE
    }
}
