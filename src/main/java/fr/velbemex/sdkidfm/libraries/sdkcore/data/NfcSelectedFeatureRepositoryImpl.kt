package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

class NfcSelectedFeatureRepositoryImpl @Inject constructor(
    private val storedDataSource: NfcSelectedFeatureStoredDataSource
) : NfcSelectedFeatureRepository {

    /**
     * None also means "not loaded yet": while the cached value is None, every get reads storage
     * again.
     */
    private var selectedFeature: NfcSelectedFeature = NfcSelectedFeature.None

    override fun getSelectedFeature(): NfcSelectedFeature {
        if (selectedFeature == NfcSelectedFeature.None) {
            selectedFeature = storedDataSource.getSelectedFeature()
        }
        return selectedFeature
    }

    /**
     * The cache is updated first, so later gets return this value without touching storage.
     */
    override fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature) {
        selectedFeature = nfcSelectedFeature
        storedDataSource.setSelectedFeature(nfcSelectedFeature)
    }
}
