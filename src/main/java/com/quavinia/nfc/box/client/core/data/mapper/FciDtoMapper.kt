package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo

/**
 * Transform a Fci into nfcCardInfo to be send to the caller.
 *
 */
class FciDtoMapper {
    companion object {
        /**
         * @param fciDto
         * @return : Fci transformed in nfcCardInfo
         */
        fun convertToNfcCardInfo(fciDto: FciDto): NfcCardInfo {
            // Only the Calypso serial number is copied. Other NfcCardInfo fields keep their
            // defaults.
            val nfcCardInfo = NfcCardInfo()
            nfcCardInfo.calypsoSerialNumber = fciDto.calypsoSerialNumber
            return nfcCardInfo
        }
    }
}
