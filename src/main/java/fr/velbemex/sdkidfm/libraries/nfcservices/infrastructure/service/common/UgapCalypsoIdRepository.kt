package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common

import android.nfc.Tag
import android.util.Log
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class UgapCalypsoIdRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
) : CalypsoIdRepository {

    /**
     * Demat reads from the secure element; Topup reads an external card, passing the tag only when
     * one is given. Any other feature throws IllegalArgumentException before the SDK is reached.
     */
    private fun buildReadParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag?,
    ): ReadParameters =
        when (nfcSelectedFeature) {
            NfcSelectedFeature.Demat ->
                ReadParameters(SourceType.SE)

            NfcSelectedFeature.Topup ->
                nfcTag?.let {
                    ReadParameters(
                        SourceType.EXTERNAL_CARD,
                        it,
                    )
                } ?: ReadParameters(
                    SourceType.EXTERNAL_CARD,
                )

            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
        }

    override suspend fun getCalypsoId(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag?,
    ): String {
        Log.d(TAG, "getOrFetchCalypsoId, nfcSelectedFeature : $nfcSelectedFeature")
        // A null entry point and a null id both end in IllegalStateException, so callers never
        // receive null.
        val entryPoint = ugapEntryPointProvider.getInstance()
        val calypsoId = entryPoint?.getCalypsoId(buildReadParameters(nfcSelectedFeature, nfcTag))?.toString()
            ?: throw IllegalStateException("Calypso number should not be null")
        return calypsoId
    }

    companion object {
        const val TAG = "UgapCalypsoIdRepo"
    }
}
