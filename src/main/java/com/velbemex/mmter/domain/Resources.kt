package com.velbemex.mmter.domain

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface Resources {
    fun getString(@StringRes id: Int): String
    fun getString(@StringRes id: Int, vararg values: Any): String
    /**
     * The plural form is chosen from quantity. This overload passes no format arguments.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String
    fun getText(@StringRes id: Int): CharSequence
}
