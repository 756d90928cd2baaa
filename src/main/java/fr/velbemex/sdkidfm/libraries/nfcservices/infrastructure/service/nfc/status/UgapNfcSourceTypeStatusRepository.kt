package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypesStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

/**
 * Fetches source type status through the entry point and maps it into domain statuses; a missing
 * entry point or an unmapped response becomes the Error status.
 */
class UgapNfcSourceTypeStatusRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val nfcStatusSynchronousCall: NfcStatusSynchronousCall,
    private val nfcSeSourceTypeStatusMapper: NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>,
    private val nfcEcSourceTypeStatusMapper: NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>
) : NfcSourceTypeStatusRepository {

    /**
     * One SDK call covers both source types, and the same response goes through both mappers.
     */
    override suspend fun statusAll(): NfcSourceTypesStatus =
        fetchSeAndEcStatus().let { served ->
            NfcSourceTypesStatus(
                mapSeStatus(served),
                mapEcStatus(served)
            )
        }

    override suspend fun statusEc(): NfcEcSourceTypeStatus =
        fetchEcStatus().let { served ->
            mapEcStatus(served)
        }

    override suspend fun statusSe(): NfcSeSourceTypeStatus =
        fetchSeStatus().let { served ->
            mapSeStatus(served)
        }

    // A missing response or an unmapped one is reported as an error status
    private fun mapSeStatus(response: UgapNfcServiceResponse?): NfcSeSourceTypeStatus =
        if (response == null) {
            NfcSeSourceTypeStatus.Error
        } else {
            nfcSeSourceTypeStatusMapper.transform(response) ?: NfcSeSourceTypeStatus.Error
        }

    private fun mapEcStatus(response: UgapNfcServiceResponse?): NfcEcSourceTypeStatus =
        if (response == null) {
            NfcEcSourceTypeStatus.Error
        } else {
            nfcEcSourceTypeStatusMapper.transform(response) ?: NfcEcSourceTypeStatus.Error
        }

    /**
     * Returns null without calling the SDK when the provider has no entry point instance; the map
     * functions turn that null into Error.
     */
    internal suspend fun fetchStatus(sourceTypes: Array<SourceType>): UgapNfcServiceResponse? =
        ugapEntryPointProvider.getInstance()?.let { iServiceEntryPoint ->
            GetStatusParameters(arrayListOf(*sourceTypes)).let { getStatusParameters ->
                nfcStatusSynchronousCall.execute(iServiceEntryPoint, getStatusParameters)
            }
        }

    internal suspend fun fetchSeAndEcStatus(): UgapNfcServiceResponse? =
        fetchStatus(
            sourceTypes = arrayOf(SourceType.SE, SourceType.EXTERNAL_CARD)
        )

    internal suspend fun fetchEcStatus(): UgapNfcServiceResponse? =
        fetchStatus(
            sourceTypes = arrayOf(SourceType.EXTERNAL_CARD)
        )

    internal suspend fun fetchSeStatus(): UgapNfcServiceResponse? =
        fetchStatus(
            sourceTypes = arrayOf(SourceType.SE)
        )
}
