package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * The shared-preferences implementation returns None, never null, when nothing is stored.
 */
interface NfcSelectedFeatureStoredDataSource {
    fun getSelectedFeature(): NfcSelectedFeature
    fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature)
}
