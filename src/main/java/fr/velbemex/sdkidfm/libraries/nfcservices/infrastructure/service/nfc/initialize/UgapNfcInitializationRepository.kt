package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import javax.inject.Inject

class UgapNfcInitializationRepository @Inject constructor(
        private val ugapEntryPointProvider : UgapEntryPointProvider,
        private val nfcInitializeDematResultMapper : NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>,
        private val nfcInitializeTopupResultMapper : NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>,
        private val nfcInitializeSynchronousCall : NfcInitializeSynchronousCall
) : NfcInitializationRepository {

    /**
     * If no entry point is available, the SDK is never called and the result is Error(Unknown).
     */
    override suspend fun initializeDemat() : NfcInitializeDematResult {
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
        val res = serviceEntryPoint?.let {
            val nfcServiceResult = initializeWithEntryPoint(it)
            nfcInitializeDematResultMapper.transform(nfcServiceResult)
        }

        return res ?: NfcInitializeDematResult.Error(NfcError.Unknown())
    }

    /**
     * Runs the same initialisation as initializeDemat. Only the mapper differs. A null entry point
     * again gives Error(Unknown).
     */
    override suspend fun initializeTopup() : NfcInitializeTopupResult {
        val serviceEntryPoint = ugapEntryPointProvider.getInstance()
        val res = serviceEntryPoint?.let {
            val wallet = initializeWithEntryPoint(it)
            nfcInitializeTopupResultMapper.transform(wallet)
        }

        return res ?: NfcInitializeTopupResult.Error(NfcError.Unknown())
    }

    /**
     * A fresh default parameter object for each call, so no state is shared between
     * initialisations.
     */
    private fun newInitialisationParameters() = InitialisationParameters()

    /**
     * Suspends until the SDK callback reports success, error or timeout.
     */
    internal suspend fun initializeWithEntryPoint(ugapServiceEntryPoint : IServiceEntryPoint) =
            nfcInitializeSynchronousCall.execute(
                    iServiceEntryPoint = ugapServiceEntryPoint,
                    initialisationParameters = newInitialisationParameters())
}
