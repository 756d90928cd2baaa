package com.quavinia.nfc.box.client.core.data.repository.impl

import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.extension.toStringNoSpace
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.IManagePoLocally
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto
import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally
import com.quavinia.nfc.container.manager.type.t2.d.T2Structure0DManagePoLocally
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto
import com.quavinia.nfc.parser.parser.dto.abl.AblContractSetDto
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum

import fr.devnied.bitlib.BytesUtils

import javax.inject.Inject

/***
 *
 * The goal of this class is to centralize the call to the container
 *
 * Container managers are cached per AID and FCI response
 *
 */
class ContainerRepository @Inject constructor(
    val smartCardManager: ISmartCardManagerMobile,
) : IContainerRepository {

    /**
     * One manager per distinct AID and FCI pair, built on first use. Entries are never removed, so
     * a manager lives as long as this repository.
     */
    private val containerManagers: HashMap<String, IManagePoLocally> = HashMap();

    /**
     * @param readAllRecord -> to know if we read all ABL or only one record
     * @return an AblDataToRead to read ABL
     */
    private fun buildAblDataToReadDto(readAllRecord: Boolean): AblDataToReadDto {
        return AblDataToReadDto.builder()
            .listEventToRead(AblEventToReadEnum.ALL)
            .readSpecialEvents(true)
            .readAllRecords(readAllRecord)
            .build()
    }

    /**
     * @return an AblDataToRead to read ABL for Materialisation
     */
    private fun buildAblDataToReadDtoForMater(): AblDataToReadDto {
        return AblDataToReadDto.builder()
            .listEventToRead(AblEventToReadEnum.ALL)
            .readRecordsForMaterialization(true)
            .readSpecialEvents(true)
            .build()
    }


    private fun buildContainerManager(aidEnum: AidEnum, fciResponse: ByteArray): IManagePoLocally {
        return ContainerManager.getContainerManagerForMobile(
            ContainerDomainEnum.TICKETING,
            aidEnum.getStringValue(),
            fciResponse,
            false,
            false,
            smartCardManager
        )
    }

    /**
     * @param readAllRecord -> to know if we read all T2 records or only one
     * @return a T2DataToRead to read T2
     */
    private fun buildT2DataToReadDto(readAllRecord: Boolean): T2DataToReadDto {

        // Only records from these provider ids are read. This is the same set as the validation
        // read.
        return T2DataToReadDto.builder()
            .listT2ProviderIdAllowed(setOf(65278, 65271, 4241, 262))
            .readT2CountersA(true)
            .readT2CountersB(true)
            .readT2Names(true)
            .readT2Usage(true)
            .readAllRecords(readAllRecord)
            .build()
    }

    /**
     * @return a T2DataToRead to read T2
     */
    private fun buildT2DataToReadDtoForValidation(): T2DataToReadDto {
        // Unlike the quotation read, T2 names are not read and readAllRecords is left at the
        // builder default.
        return T2DataToReadDto.builder()
            .listT2ProviderIdAllowed(setOf(65278, 65271, 4241, 262))
            .readT2CountersA(true)
            .readT2CountersB(true)
            .readT2Usage(true)
            .build()
    }


    // Removes contracts whose raw data starts with "0"
    // Container return the contract and we want to avoid to continue all the process with some contract not filled

    private fun filterEmptyContracts(cardletDto: AblCardletDto): AblCardletDto {

        // Mutates the cardlet in place and returns the same instance. Only the contract is nulled;
        // its contractSet entry stays in the list. Contracts that are already null are skipped.
        cardletDto.ablAbstractStructureDto.contractSet.forEach { contractSetDto: AblContractSetDto ->
            if (contractSetDto.contract.contract?.toStringNoSpace()
                    ?.startsWith("0") == true
            ) {
                contractSetDto.contract = null
            }
        }
        return cardletDto
    }

    private fun getContainerManager(
        aidEnum: AidEnum,
        fciResponse: ByteArray
    ): IManagePoLocally? {
        // Key is the AID string, "_", then the FCI bytes as hex with no spaces. For example, FCI
        // bytes 0x6F 0x10 give the suffix "6F10".
        val cacheKey =
            String.format(
                "%s_%s",
                aidEnum.getStringValue(),
                BytesUtils.bytesToStringNoSpace(fciResponse)
            )

        // A cache miss builds and stores the manager. Later calls with the same AID and FCI reuse
        // it.
        if (containerManagers[cacheKey] == null) {
            containerManagers[cacheKey] = buildContainerManager(aidEnum, fciResponse)
        }
        return containerManagers[cacheKey]
    }

    /**
     * @param aidEnum an aidEnum  -> to know which container is needed
     * @param fciResponse the fci data
     * @param readAllRecord if it's over a T2, we read all record for quotation
     * @param readForValidation if it's over a T2, we read specific record for validation
     * @param readForMaterialization to know if we read T2 or ABL for
     * Materialisation or quotation
     * @return a AbstractCardletDto
     */
    private fun read(
        aidEnum: AidEnum,
        fciResponse: ByteArray,
        readAllRecord: Boolean,
        readForValidation: Boolean = false,
        readForMaterialization: Boolean = false
    ): AbstractCardletDto? {

        val containerManager = getContainerManager(aidEnum, fciResponse)

        // A manager of any other type, or a null one, ends in the else branch and throws 12-001.
        when (containerManager) {
            is T2Structure0DManagePoLocally -> {
                // readForValidation only matters when readForMaterialization is true.
                // readAllRecord is ignored on both materialization paths.
                return if (readForMaterialization)
                    if (readForValidation)
                        containerManager.readCardlet(buildT2DataToReadDtoForValidation())
                    else
                        containerManager.readCardletForMaterialization()
                else containerManager.readCardlet(buildT2DataToReadDto(readAllRecord))
            }

            is AblManagePoLocally -> {
                // Empty-contract filtering applies only to ABL materialization reads. ABL ignores
                // readForValidation.
                return if (readForMaterialization) filterEmptyContracts(
                    containerManager.readCardlet(
                        buildAblDataToReadDtoForMater()
                    )
                )
                else containerManager.readCardlet(buildAblDataToReadDto(readAllRecord))
            }
            else -> {
                throw TicketingException(BoxMobileErrorCodes.buildError("12-001"))
            }
        }
    }

    /**
     * @param aidEnum an aidEnum -> to know which container is needed
     * @param fciResponse the fci data
     * @return the number of ContractRecord
     */
    override fun getNumberOfContractRecord(aidEnum: AidEnum, fciResponse: ByteArray): Int {

        val containerManager = getContainerManager(aidEnum, fciResponse)
        // Unlike read, an unknown or null manager yields 0 instead of throwing.
        return when (containerManager) {
            is T2Structure0DManagePoLocally -> {
                containerManager.numberOfContractRecord
            }

            is AblManagePoLocally -> {
                containerManager.numberOfContractRecord
            }

            else -> {
                0
            }
        }
    }

    /**
     * @param aidEnum an aidEnum ->to know which container is needed
     * @param fciResponse the fci data
     * @return a AbstractCardletDto
     */
    override fun readCardlet(aidEnum: AidEnum, fciResponse: ByteArray): AbstractCardletDto? {

        // readAllRecord is false, so only one record is requested.
        return read(aidEnum, fciResponse, false)
    }

    /**
     * @param aidEnum an aidEnum  -> to know which container is needed
     * @param fciResponse the fci data
     * @return a AbstractCardletDto
     */
    override fun readCardletForMaterialization(aidEnum: AidEnum, fciResponse: ByteArray): AbstractCardletDto? {

        // readForValidation stays false, so a T2 container uses readCardletForMaterialization, not
        // the validation subset.
        return read(aidEnum, fciResponse, false, readForMaterialization = true)
    }

    /**
     * @param aidEnum an aidEnum  -> to know which container is needed
     * @param fciResponse the fci data
     * @return a AbstractCardletDto
     */
    override fun readCardletForQuotation(aidEnum: AidEnum, fciResponse: ByteArray): AbstractCardletDto? {

        // Quotation reads all records, for both T2 and ABL.
        return read(aidEnum, fciResponse, true)
    }
}
