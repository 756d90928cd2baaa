package com.quavinia.fusion.common.util

import kotlin.jvm.JvmStatic

object BooleanUtils {
    /**
     * Null counts as false, so Java callers can pass a boxed value without a null check.
     */
    @JvmStatic
    fun isTrue(bool: Boolean?): Boolean = bool ?: false
}
