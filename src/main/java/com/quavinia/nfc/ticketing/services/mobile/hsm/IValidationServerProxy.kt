package com.quavinia.nfc.ticketing.services.mobile.hsm

import com.quavinia.nfc.ticketing.services.exceptions.ServerUnavailableException
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmActionMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.SessionsApduMobileDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ValidationMobileRequestDto
import com.quavinia.nfc.transverse.exception.NormalizedException

/**
 * <p><b>This interface provides remote server proxy.</b></p>
 */
interface IValidationServerProxy {

    /**
     * Convert this DTO to APDUs to send to SAM and add signing APDUs.
     *
     * @param validationMobileRequest to convert.
     * @param userMetadata metadata.
     * @return DTO containing APDUs and new start date session.
     */
    @Throws(NormalizedException::class, ServerUnavailableException::class)
    fun validate(validationMobileRequest: ValidationMobileRequestDto, userMetadata: UserMetadata) : SessionsApduMobileDto

    /**
     * Digest all APDUs.
     *
     * @param sessionsApduMobileDto to convert.
     * @param userMetadata metadata.
     * @return DTO containing APDUs and some Signing APDUs.
     */
    @Throws(NormalizedException::class)
    fun digest(sessionsApduMobileDto: SessionsApduMobileDto, userMetadata: UserMetadata) : SessionsApduMobileDto

    /**
     * Save signature.
     *
     * @param confirmActionMobileRequestDto to convert.
     * @param userMetadata metadata.
     */
    @Throws(NormalizedException::class)
    fun confirm(confirmActionMobileRequestDto: ConfirmActionMobileRequestDto, userMetadata: UserMetadata)
}
