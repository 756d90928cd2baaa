package com.quavinia.fusion.feature.train.ui

/**
 * The train's travel direction, passed when choosing train drawables.
 */
enum class Sens {
    FIRST_TO_SECOND, SECOND_TO_FIRST
}
