package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Read and written, so implementations must support both.
 */
interface NfcSelectedFeatureRepository {

    fun getSelectedFeature(): NfcSelectedFeature

    fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature)
}
