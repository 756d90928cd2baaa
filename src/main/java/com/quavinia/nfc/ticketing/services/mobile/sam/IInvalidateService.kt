package com.quavinia.nfc.ticketing.services.mobile.sam

import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig
import com.quavinia.nfc.ticketing.services.config.IInvalidateConfig
import com.quavinia.nfc.ticketing.services.dto.InvalidateOutputDto
import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException

interface IInvalidateService {

    /**
     * Declared for Java callers. Unlike the contract variant, this list has no procedure or
     * invalidation-rule refusals.
     */
    @Throws(
        SmartCardManagerException::class,
        ApduException::class,
        ContainerManagerException::class,
        ParserException::class,
        CsmException::class,
        TicketingSecurityException::class,
        AidNotValidException::class
    )
    /**
     * The card application and network come in as raw strings rather than a form DTO.
     */
    fun execute(
        aid: String,
        networkId: String,
        invalidateConfig: IInvalidateConfig,
        securityConfig: ISamSecurityConfig
    ): InvalidateOutputDto

}
