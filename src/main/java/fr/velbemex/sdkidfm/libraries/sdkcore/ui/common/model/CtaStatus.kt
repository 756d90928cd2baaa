package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

/**
 * LOADING is a third state beside ENABLE and DISABLE, so a when over this must cover all three.
 */
enum class CtaStatus {
  ENABLE,
  DISABLE,
  LOADING,
}
