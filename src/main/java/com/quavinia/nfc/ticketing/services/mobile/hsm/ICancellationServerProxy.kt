package com.quavinia.nfc.ticketing.services.mobile.hsm

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.DigestCancellationMobileResponseDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ProcessCancellationMobileResponseDto
import com.quavinia.nfc.transverse.exception.NormalizedException

/**
 * Abstraction of the server proxy.
 */
interface ICancellationServerProxy {
    /**
     * The digest method.
     *
     * @param digestCancellationMobileRequestDto contextual data to build the APDU.
     * @param userMetadata metadata.
     * @return the digest APDU.
     */
    @Throws(NormalizedException::class, TicketingException::class)
    fun digest(digestCancellationMobileRequestDto: DigestCancellationMobileRequestDto, userMetadata: UserMetadata): DigestCancellationMobileResponseDto

    /**
     * The process method.
     *
     * @param cancellationMobileRequestDto contextual data to build the APDUs.
     * @param userMetadata metadata.
     * @return the list of the APDUs to send to SAM.
     */
    @Throws(NormalizedException::class, TicketingException::class)
    fun processCancellation(cancellationMobileRequestDto: ProcessCancellationMobileRequestDto, userMetadata: UserMetadata): ProcessCancellationMobileResponseDto

    /**
     * The confirm method.
     *
     * @param confirmCancellationMobileRequestDto contextual data to build the APDU.
     * @param userMetadata metadata.
     */
    @Throws(NormalizedException::class, TicketingException::class)
    fun confirm(confirmCancellationMobileRequestDto: ConfirmCancellationMobileRequestDto, userMetadata: UserMetadata) : Unit
}
