package com.velbemex.mmter.ui.common

/**
 * Reordering these constants changes their ordinals and compareTo results.
 */
enum class BuildType {
    DEBUG,
    CONFIGURABLE,
    RECETTE,
    PREPROD,
    RELEASE
}
