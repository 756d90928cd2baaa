package com.quavinia.nfc.ticketing.security.sam

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.dto.CsmContextDto
import com.quavinia.nfc.apdu.exception.BadSwException
import com.quavinia.nfc.apdu.exception.CsmTypeNotImplementedYetException
import com.quavinia.nfc.apdu.exception.CsmTypeNotSupportedException
import com.quavinia.nfc.apdu.utils.CsmApduUtils
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import fr.devnied.bitlib.BytesUtils

object SamSecurityManagerUtils {

    @Throws(CsmException::class)
    private fun executeCsmCommand(samProxy: ISamProxy, commandAPDU: CommandAPDU): ResponseAPDU =
        ResponseAPDU(samProxy.exchangeApdu(commandAPDU.toBytes()))

    /**
     * Lit les paramètres d'une clé du SAM, en déduit l'adresse du CAAD à lire et en extrait le TID
     *
     * @return le TID trouvé
     */
    @Throws(
        BadSwException::class,
        CsmTypeNotImplementedYetException::class,
        CsmTypeNotSupportedException::class,
        CsmException::class
    )
    /**
     * Two dependent exchanges: the key parameters must be read first, since their byte 8 selects
     * which CAAD offset to read.
     */
    fun findSamValidationTid(samProxy: ISamProxy, csmContext: CsmContextDto): Int {
        // Lecture des paramètres de la clé
        val samReadKeyApdu = CsmApduUtils.samReadKeyParameters(csmContext, 240, 48, 10)
        val samReadKeyParametersResponseFrame = executeCsmCommand(samProxy, samReadKeyApdu)

        val tid8 = CsmApduUtils.getSamReadParametersResponseDataBlocks(
            csmContext, samReadKeyParametersResponseFrame
        )[8]
        // Example: a byte 8 of 0x03 gives offset 0xEA.
        val tid9Offset = 0xE7 + tid8

        // Lecture du CAAD
        val samReadCaadApdu = CsmApduUtils.samReadCaad(csmContext, tid9Offset)
        val samReadCaadResponseFrame = executeCsmCommand(samProxy, samReadCaadApdu)

        // Only data bytes at index 1 and 2 form the TID; fewer than three bytes throws
        // IndexOutOfBoundsException.
        val t2Tid = BytesUtils.byteArrayToInt(
            // Octets 1 et 2 des données du CAAD
            CsmApduUtils.getSamReadCaadResponseDataBlocks(csmContext, samReadCaadResponseFrame)
                .copyOfRange(1, 3)
        )
        return t2Tid
    }

    @Throws(
        BadSwException::class,
        CsmTypeNotImplementedYetException::class,
        CsmTypeNotSupportedException::class,
        CsmException::class
    )
    fun findSamVersion(samProxy: ISamProxy, csmContext: CsmContextDto): String {
        val samReadParametersApdu = CsmApduUtils.samReadParameters(csmContext)
        val samReadParametersResponseFrame = executeCsmCommand(samProxy, samReadParametersApdu)

        // Bytes 11 to 13 become six hex digits with no spaces; fewer than 14 data bytes throws
        // IndexOutOfBoundsException.
        return BytesUtils.bytesToStringNoSpace(
            CsmApduUtils.getSamReadParametersResponseDataBlocks(
                csmContext,
                samReadParametersResponseFrame
            ).copyOfRange(11, 14)
        )
    }
}
