package com.velbemex.mmter.ui.common

/**
 * Declaration order fixes the ordinal values, so reordering changes any ordinal comparison.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    NONE
}
