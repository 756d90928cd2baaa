package fr.velbemex.sdkidfm.domains.initialization

import java.io.Serializable

sealed class NfcFeatureDematState : Serializable {
  sealed class Disabled : NfcFeatureDematState() {
    object FeatureDisabled : Disabled()
    object NotCompatible : Disabled()
  }

  sealed class Enabled : NfcFeatureDematState() {
    object ReadyToBuy : Enabled()
    object InstallationRequired : Enabled()
  }

  /**
   * Logs show the object's simple name, such as ReadyToBuy, not Class@hash.
   */
  override fun toString(): String = javaClass.simpleName
}
