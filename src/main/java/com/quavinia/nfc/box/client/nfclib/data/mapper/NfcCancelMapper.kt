package com.quavinia.nfc.box.client.nfclib.data.mapper

import com.quavinia.nfc.box.client.core.dto.out.NfcCancelResult
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableCancelResult
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto

class NfcCancelMapper {

    companion object {
        /**
         * Copies the core cancellation result into its parcelable form field for field. A null
         * error stays null instead of becoming an empty error.
         */
        fun mapToNfcParcelableCancelResult(nfcCancelResult: NfcCancelResult): NfcParcelableCancelResult {
            return NfcParcelableCancelResult(
                    nfcCancelResult.aidEnum,
                    if (nfcCancelResult.errorDto != null) NfcParcelableErrorDto(nfcCancelResult.errorDto!!)
                    else null,
                    nfcCancelResult.isCancellationSucceed,
                    nfcCancelResult.recordNumber
            )
        }
    }
}
