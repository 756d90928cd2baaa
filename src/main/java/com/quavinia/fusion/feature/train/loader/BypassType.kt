package com.quavinia.fusion.feature.train.loader

/**
 * Declares four constants with no attached data.
 */
enum class BypassType {
    DELETION_CREATION,
    DELETION_BACK,
    BYPASS_CREATION,
    BYPASS_BACK,
}
