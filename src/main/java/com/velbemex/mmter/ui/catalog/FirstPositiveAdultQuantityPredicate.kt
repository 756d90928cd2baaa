package com.velbemex.mmter.ui.catalog

import io.reactivex.functions.Predicate

internal class FirstPositiveAdultQuantityPredicate<T> constructor(private val adults: List<*>) : Predicate<Int> {
    override fun test(it: Int): Boolean {
        // Throws if the index is out of range or the element is not a Number.
        return (adults[it] as Number).toInt() > 0
    }
}
