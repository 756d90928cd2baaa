package com.quavinia.sdknfccommon.core.domain.card

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

import io.reactivex.Single

/**
 * Each call takes the AID to target; results come as Singles that emit one value or an error.
 */
interface NfcCardRepository {
    fun getCardContent(nfcAid: NfcAidEnum): Single<NfcTicketingSupport>
    fun getCardInfo(nfcAid: NfcAidEnum): Single<NfcCardInfo>
    fun getCardContentForQuotation(nfcAid: NfcAidEnum, correlationId: String): Single<NfcQuotation>
}
