package com.quavinia.fusion.common.tracking

/**
 * The constructor takes no parameters, and TER is the only constant.
 */
enum class Affiliation(
) {
    TER;
}
