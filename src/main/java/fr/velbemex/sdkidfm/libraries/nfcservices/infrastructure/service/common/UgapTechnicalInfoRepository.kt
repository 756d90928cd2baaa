package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common

import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse

import javax.inject.Inject

class UgapTechnicalInfoRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val resultMapper: NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>,
    private val getVersionSynchronousCall: GetVersionSynchronousCall
) : TechnicalInfoRepository {

    override suspend fun getTechnicalInfo(): TechnicalInfoResult {
        // With no entry point the version call is never made and the caller gets a generic unknown
        // error.
        return ugapEntryPointProvider.getInstance()?.let { entryPoint ->
            fetchTechnicalInfo(entryPoint)
        } ?: TechnicalInfoResult.Error(NfcError.Unknown())
    }

    private suspend fun fetchTechnicalInfo(entryPoint: IServiceEntryPoint): TechnicalInfoResult {
        // Only successes go through resultMapper. Errors are mapped by toErrorResult below, so a
        // change to the mapper's failure table does not change what this repository returns.
        return fetchVersionResponse(entryPoint).let {
            when (it) {
                is UgapServiceVersionResponse.Success -> resultMapper.transform(it)
                is UgapServiceVersionResponse.Error -> it.toErrorResult()
            }
        }
    }

    private suspend fun fetchVersionResponse(entryPoint: IServiceEntryPoint): UgapServiceVersionResponse {
        return getVersionSynchronousCall.execute(entryPoint, GetInfoParameters()).apply {
            Log.d("UgapTechnicalInfoRepo", "getVersionSynchronousCall : $this")
        }
    }

    private fun UgapServiceVersionResponse.Error.toErrorResult(): TechnicalInfoResult.Error {
        // Any failure not listed here, including TIMEOUT, becomes NfcError.Unknown() with no
        // detail.
        return when (failure) {
            Failure.ROOTED_DEVICE_DETECTED -> TechnicalInfoResult.Error(
                NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE)
            )
            Failure.MISSING_PERMISSION -> TechnicalInfoResult.Error(
                NfcError.MissingReadPhonePermission
            )
            // GSM and general network unavailability both report NoConnection, so the caller
            // cannot tell them apart.
            Failure.UNAVAILABLE_GSM,
            Failure.UNAVAILABLE_NETWORK -> TechnicalInfoResult.Error(
                NfcError.NoConnection
            )
            else -> TechnicalInfoResult.Error(NfcError.Unknown())
        }
    }

    companion object
}
