package com.quavinia.fusion.feature.autocomplete_refonte.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Hidden with no container by default; Parcelize generates the parceling.
 */
@Parcelize
data class DateVisibilityInfo constructor(val visible: Boolean = false, val containerId: Int? = null) : Parcelable
