package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class CheckField(
  val value: Boolean? = null,
  @StringRes val error: Int? = null
) {
  /**
   * Valid only when value is true; null or false counts as invalid, as does any error.
   */
  val valid: Boolean
    get() = value?.equals(true) ?: false && error == null
}
