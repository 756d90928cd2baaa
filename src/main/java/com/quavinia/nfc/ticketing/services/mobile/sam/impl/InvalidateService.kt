package com.quavinia.nfc.ticketing.services.mobile.sam.impl

import com.quavinia.nfc.apdu.enums.KeyTypeEnum
import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig
import com.quavinia.nfc.ticketing.security.sam.SamSecurityManager
import com.quavinia.nfc.ticketing.services.config.IInvalidateConfig
import com.quavinia.nfc.ticketing.services.dto.InvalidateOutputDto
import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException
import com.quavinia.nfc.ticketing.services.mobile.sam.IInvalidateService
import com.quavinia.nfc.ticketing.services.utils.ContainerUtils

import java.math.BigInteger

import org.joda.time.DateTime

/**
 * Invalidates the whole ticketing DF of an ABL container in one secure session, then re-reads the
 * container.
 */
class InvalidateService : IInvalidateService {

    /**
     * Implementation of the invalidate service logic.
     *
     * @param invalidateConfig Access to specific API used during invalidate service execution.
     * @param securityConfig Access to specific API used during security exchanges.
     * @throws AidNotValidException
     * @throws CsmException
     * @throws ContainerManagerException
     * @throws ParserException
     */
    @Throws(
        TicketingSecurityException::class,
        AidNotValidException::class,
        CsmException::class,
        ContainerManagerException::class,
        ParserException::class,
        SmartCardManagerException::class,
        ApduException::class

    )
    override fun execute(
        aid: String,
        networkId: String,
        invalidateConfig: IInvalidateConfig,
        securityConfig: ISamSecurityConfig
    ): InvalidateOutputDto {
        // Identification of the container to get
        val containerDomain = ContainerUtils.getContainerDomain(aid)

        val ablLocally = ContainerManager.selectApplicationLocally(
                aid, containerDomain, invalidateConfig.isPoContactLess,
                invalidateConfig.isAcceptedInvalidatedContainer, securityConfig.smartCardProxy
        ) as AblManagePoLocally

        // Match the PO and SAM (get the good SAM for the good PO) and initialize the SAM security module
        val samSecurityManager = SamSecurityManager(
                securityConfig, ablLocally.poContext, aid, ablLocally.calypsoSerialNumber
        )
        // The DF invalidation runs under this session. A failure aborts it silently and the
        // exception is rethrown.
        samSecurityManager.openSession(KeyTypeEnum.VALIDATING)

        try {
            ablLocally.invalidateTicketingDf()
        } catch (exp: Exception) {
            samSecurityManager.poAbortSecureSessionSilently()
            throw exp
        }

        // Reached only if invalidation succeeded. networkId is hex text, so "250" gives 592.
        samSecurityManager.closeSession(Integer.parseInt(networkId, 16))

        // Parsed after the close, so the result shows the invalidated state. The date is the local
        // clock at return, and the serial is read as hex.
        return InvalidateOutputDto(
                ablLocally.parseCardlet(Integer.parseInt(networkId, 16)),
                DateTime.now().toDate(),
                BigInteger(ablLocally.calypsoSerialNumber, 16).toLong()
        )
    }
}
