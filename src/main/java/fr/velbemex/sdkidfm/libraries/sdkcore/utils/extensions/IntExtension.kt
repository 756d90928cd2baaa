package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.res.Resources

internal const val EMPTY_STRING: String = ""
internal const val INVALID_RES_ID: Int = 0

internal fun Int.toTextFromRes(resources: Resources): CharSequence {
  return when {
    // Zero or negative ids give empty text instead of a failed resource lookup.
    this <= INVALID_RES_ID -> EMPTY_STRING
    else -> resources.getText(this)
  }
}
