package com.quavinia.fusion.common.util

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * The held value becomes one positional format argument when the wrapper resolves it.
 */
sealed class StringResourceType(open val value: Any) {

    data class StringResId(@PluralsRes @StringRes val resId: Int, val pluralSize: Int = 1) : StringResourceType(resId)

    data class StringValue(override val value: String) : StringResourceType(value)
    data class IntValue(override val value: Int) : StringResourceType(value)
}
