package fr.velbemex.sdkidfm.domains.initialization

import java.io.Serializable

/**
 * Without a toString override, its objects print as ClassName@hash, unlike NfcFeatureDematState.
 */
sealed class NfcFeatureTopupState : Serializable {
  sealed class Disabled : NfcFeatureTopupState() {
    object FeatureDisabled : Disabled()
    object NotCompatible : Disabled()
  }

  sealed class Enabled : NfcFeatureTopupState() {
    object ReadyToBuy : Enabled()
    object InitialisationRequired : Enabled()
  }
}
