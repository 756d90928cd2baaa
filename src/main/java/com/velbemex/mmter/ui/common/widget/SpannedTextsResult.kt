package com.velbemex.mmter.ui.common.widget

import android.text.SpannableString

/**
 * Renaming succes also renames its getter and its copy() parameter.
 */
data class SpannedTextsResult(
    val succes: Boolean,
    val description: String,
    val spannableDescription: SpannableString
)
