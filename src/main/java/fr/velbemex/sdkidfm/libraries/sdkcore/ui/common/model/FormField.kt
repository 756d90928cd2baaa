package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class FormField(
  val value: String? = null,
  @StringRes val error: Int? = null
) {
  /**
   * A value of only spaces counts as invalid even with no error set.
   */
  val valid: Boolean
    get() = !value.isNullOrBlank() && error == null
}
