package com.quavinia.nfc.ticketing.services.utils

import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum

object ContainerUtils {

    @Throws(AidNotValidException::class)
    fun getContainerDomain(aid: String?): ContainerDomainEnum {
        // A null or unknown AID throws AidNotValidException. It never yields a default domain.
        val aidEnum = AidEnum.findEnum(aid) ?: throw AidNotValidException(aid)
        return aidEnum.domain
    }
}
