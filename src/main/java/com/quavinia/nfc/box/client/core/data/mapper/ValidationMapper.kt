package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.ValidationResponseDto
import com.quavinia.nfc.box.client.core.dto.out.NfcValidationResult

class ValidationMapper {
    companion object {
        fun mapValidationResult(validationResponseDto: ValidationResponseDto): NfcValidationResult {
            // Arguments are positional, so their order must match the NfcValidationResult
            // constructor: AID, error, success flag, treated record.
            return NfcValidationResult(
                validationResponseDto.aidEnum,
                validationResponseDto.errorDto,
                validationResponseDto.validatedSuccessFully,
                validationResponseDto.treatedRecord
            )
        }
    }
}
