package com.quavinia.fusion.feature.affluence

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.CrowdLevel

/**
 * This when has no else branch, so a new CrowdLevel value will not compile until it gets an icon
 * here.
 */
@get:DrawableRes
val CrowdLevel.iconResId: Int
    get() = when (this) {
        CrowdLevel.OVERCROWDED -> R.drawable.ic_picto_affluence_over_crowded
        CrowdLevel.CROWDED -> R.drawable.ic_picto_affluence_crowded
        CrowdLevel.SOME_CROWDED -> R.drawable.ic_picto_affluence_some_crowded
        CrowdLevel.NOT_CROWDED -> R.drawable.ic_picto_affluence_not_crowded
    }

/**
 * Each level must map to the text that matches its icon above.
 */
@get:StringRes
val CrowdLevel.infoResId: Int
    get() = when (this) {
        CrowdLevel.OVERCROWDED -> R.string.Affluence_Overcrowded
        CrowdLevel.CROWDED -> R.string.Affluence_Crowded
        CrowdLevel.SOME_CROWDED -> R.string.Affluence_Some_Crowded
        CrowdLevel.NOT_CROWDED -> R.string.Affluence_Not_Crowded
    }
