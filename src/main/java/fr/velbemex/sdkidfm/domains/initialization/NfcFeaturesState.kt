package fr.velbemex.sdkidfm.domains.initialization

import java.io.Serializable

/**
 * Serializable, so both nested state types must stay Serializable too.
 */
data class NfcFeaturesState(
  val nfcFeatureDematState: NfcFeatureDematState,
  val nfcFeatureTopupState: NfcFeatureTopupState
) : Serializable
