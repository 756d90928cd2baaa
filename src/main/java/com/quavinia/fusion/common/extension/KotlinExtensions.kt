package com.quavinia.fusion.common.extension

/**
 * The block runs only when both values are non-null; a null result can also come from the block
 * itself.
 */
fun <A, B, R> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) {
        block(a, b)
    } else {
        null
    }
