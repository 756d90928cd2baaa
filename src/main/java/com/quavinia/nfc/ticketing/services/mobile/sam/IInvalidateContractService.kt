package com.quavinia.nfc.ticketing.services.mobile.sam

import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig
import com.quavinia.nfc.ticketing.services.config.IInvalidateContractConfig
import com.quavinia.nfc.ticketing.services.dto.InvalidateContractFormDto
import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationContractNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationContractOutdatedNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationProviderNotSncfException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationRightNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationStatusNotAllowedException
import com.quavinia.nfc.ticketing.services.mobile.sam.dto.AblInvalidationContractServiceOutputDto

interface IInvalidateContractService {

    /**
     * Kotlin has no checked exceptions, so this list puts them into the Java signature and Java
     * callers must catch or rethrow them. Besides card, APDU, parsing and security failures, each
     * Invalidation* type is a separate refusal that callers can tell apart.
     */
    @Throws(
        SmartCardManagerException::class,
        ApduException::class,
        ContainerManagerException::class,
        ParserException::class,
        ProcedureException::class,
        CsmException::class,
        TicketingSecurityException::class,
        AidNotValidException::class,
        InvalidationContractNotAllowedException::class,
        InvalidationContractOutdatedNotAllowedException::class,
        InvalidationProviderNotSncfException::class,
        InvalidationRightNotAllowedException::class,
        InvalidationStatusNotAllowedException::class
    )
    /**
     * The result pairs the ABL procedure output with an instance ID.
     */
    fun execute(
        invalidateConfig: IInvalidateContractConfig,
        invalidationFormDto: InvalidateContractFormDto,
        securityConfig: ISamSecurityConfig
    ): AblInvalidationContractServiceOutputDto
}
