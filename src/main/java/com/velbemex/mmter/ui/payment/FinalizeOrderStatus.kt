package com.velbemex.mmter.ui.payment

/**
 * Gson matches these constant names against the JSON value, so renaming them breaks parsing.
 */
enum class FinalizeOrderStatus {
    OK,
    KO
}
