package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

import androidx.annotation.StringRes

data class DataFormField<T>(
  val data: T? = null,
  val display: String? = null,
  @StringRes val error: Int? = null
) {
  /**
   * Valid needs all three: non-null data, non-blank display text and no error.
   */
  val valid: Boolean
    get() = data != null && !display.isNullOrBlank() && error == null
}
