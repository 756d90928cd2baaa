package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * ctaStringRes defaults to null when a choice shows no call-to-action label.
 */
data class Choice(
    @DrawableRes val headerImgRes: Int,
    @StringRes val titleStringRes: Int,
    @StringRes val ctaStringRes: Int? = null
)
