package com.quavinia.nfc.box.client.core.data.repository

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.ConfirmMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.DigestMaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request.MaterializationMobileRequestDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.DigestMaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.MaterializationMobileResponseDto
import com.quavinia.nfc.transverse.enums.AidEnum

/**
 * Nothing is returned from these calls. Outcomes reach the caller only through the callbacks. Here
 * aid is an AidEnum, whereas IBoxApiRepository takes a String.
 */
interface IMaterializationRepository {

    fun hasTicketOrRightToMaterialize(materializationRequestDto: MaterializationMobileRequestDto, aid: AidEnum, csn: String, libVersion: String, correlationId: String,
                                      succesCallback: (MaterializationMobileResponseDto) -> Unit,
                                      failureCallBack: (ErrorDto) -> Unit)

    fun digestMaterialization(digestRequest: DigestMaterializationMobileRequestDto, aid: AidEnum, csn: String, libVersion: String, correlationId: String,
                             succesCallback: (DigestMaterializationMobileResponseDto) -> Unit,
                             failureCallBack: (ErrorDto) -> Unit)

    /**
     * The success callback takes no argument, matching the bodiless ApiResponse<Void> of
     * IBoxApiRepository.confirmMaterialization.
     */
    fun confirmMaterialization(confirmRequest: ConfirmMaterializationMobileRequestDto, aid: AidEnum, csn: String, libVersion: String, correlationId: String,
                              succesCallback: () -> Unit,
                              failureCallBack: (ErrorDto) -> Unit)


}
