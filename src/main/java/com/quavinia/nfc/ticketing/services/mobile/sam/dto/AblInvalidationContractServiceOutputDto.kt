package com.quavinia.nfc.ticketing.services.mobile.sam.dto

import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto

/**
 * Output of the procedure invalidate contract service
 * @property ablOutputDto Output of the procedure for ABL
 * @property instanceId Instance ID
 */
data class AblInvalidationContractServiceOutputDto(
    val ablOutputDto: AblProcedureOutputDto,
    val instanceId: Long
)
