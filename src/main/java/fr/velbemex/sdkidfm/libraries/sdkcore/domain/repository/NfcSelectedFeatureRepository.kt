package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Mutable property, so implementations must support writes as well as reads.
 */
interface NfcSelectedFeatureRepository {

    var selectedFeature: NfcSelectedFeature
}
