package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.Location

/**
 * A blank short label falls back to the label; a null location or label gives an empty string.
 */
fun Location?.getBestAvailableLabel(): String =
    this?.shortLabel?.takeIf { it.isNotBlank() }
        ?: this?.label
        ?: ""
