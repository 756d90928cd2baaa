package com.quavinia.nfc.box.client.core.data.repository

import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.transverse.enums.AidEnum
import java.text.ParseException

/**
 * Every read is keyed by an AidEnum plus the raw FCI response bytes for that application.
 */
interface IContainerRepository {

    /**
     * The return type is nullable, so a null cardlet is a normal result that callers must handle.
     */
    @Throws(ParseException::class, ContainerManagerException::class)
    fun readCardletForQuotation(aidEnum : AidEnum,fciResponse: ByteArray): AbstractCardletDto?

    fun readCardletForMaterialization(aidEnum : AidEnum,fciResponse: ByteArray): AbstractCardletDto?

    @Throws(ParseException::class, ContainerManagerException::class)
    fun readCardlet(aidEnum : AidEnum,fciResponse: ByteArray): AbstractCardletDto?

    @Throws(ParseException::class, ContainerManagerException::class, ApduException::class, SmartCardManagerException::class, ParserException::class)
    fun getNumberOfContractRecord(aidEnum : AidEnum, fciResponse: ByteArray): Int

}
