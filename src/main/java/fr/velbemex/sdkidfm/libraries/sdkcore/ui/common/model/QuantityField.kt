package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class QuantityField(
  val value: Int? = null,
  @StringRes val error: Int? = null
) {
  /**
   * Zero counts as valid; only a null value or an error makes this invalid.
   */
  val valid: Boolean
    get() = value != null && error == null
}
