package fr.velbemex.sdkidfm.datas.catalogugap.contracts

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

/**
 * Reads card contracts through the UGAP service entry point.
 */
class UgapContractsRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val startReadingSynchronousCall: StartReadingSynchronousCall,
    private val startReadingResponseMapper: StartReadingResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper
) : ContractsRepository {

    /**
     * Demat reads pass no tag, so the read parameters get a null tag.
     */
    override suspend fun getDematContracts() = readContracts(NfcSelectedFeature.Demat)

    /**
     * If no entry point is available, this returns a Failure before any read starts.
     */
    override suspend fun getDematContractsRaw(): StartReadingResult = readStartResponse(
        ugapServiceEntryPoint = ugapEntryPointProvider.getInstance()
            ?: return StartReadingResult.Failure(StartReadingError.Unknown()),
        nfcSelectedFeature = NfcSelectedFeature.Demat
    ).let {
        // A null mapping result is reported as an Unknown failure, the same as a missing entry
        // point.
        startReadingResponseMapper.toStartReadingResult(it)
            ?: StartReadingResult.Failure(StartReadingError.Unknown())
    }

    /**
     * Only the top-up read passes the NFC tag on to the read parameters.
     */
    override suspend fun getTopupContracts(tag: Tag?) = readContracts(NfcSelectedFeature.Topup, tag)

    /**
     * The elvis return leaves readContracts at once when no entry point exists, so
     * readStartResponse is never reached.
     */
    private suspend fun readContracts(nfcSelectedFeature: NfcSelectedFeature, tag: Tag? = null): ContractsResult = readStartResponse(
        ugapServiceEntryPoint = ugapEntryPointProvider.getInstance()
            ?: return ContractsResult.Failure(StartReadingError.Unknown()),
        nfcSelectedFeature = nfcSelectedFeature,
        tag = tag
    ).let {
        startReadingResponseMapper.toContractsResult(it)
            ?: ContractsResult.Failure(StartReadingError.Unknown())
    }

    /**
     * Builds the read parameters from the feature and optional tag, then runs them through the
     * synchronous call on the given entry point.
     */
    private suspend fun readStartResponse(
        ugapServiceEntryPoint: IServiceEntryPoint,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag? = null
    ): StartReadingResponse = ugapParametersMapper
        .toReadParameters(nfcSelectedFeature, tag)
        .let { startReadingSynchronousCall.execute(ugapServiceEntryPoint, it) }
}
