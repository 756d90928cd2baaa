package com.quavinia.nfc.box.client.nfclib.data.mapper

import com.quavinia.nfc.box.client.core.dto.out.NfcValidationResult
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableValidationResult

class NfcValidationMapper {

    companion object {
        /**
         * Copies the core validation result into its parcelable form. A missing error maps to
         * null, and the success flag and treated record pass through unchanged.
         */
        fun mapToNfcParcelableValidationResult(nfcValidationResult: NfcValidationResult): NfcParcelableValidationResult {
            return NfcParcelableValidationResult(
                    nfcValidationResult.aidEnum,
                    if (nfcValidationResult.errorDto != null) NfcParcelableErrorDto(nfcValidationResult.errorDto!!)
                    else null,
                    nfcValidationResult.validatedSuccessFully,
                    nfcValidationResult.treatedRecord
            )
        }
    }

}
