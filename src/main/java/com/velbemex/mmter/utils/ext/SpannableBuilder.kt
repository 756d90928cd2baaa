package com.velbemex.mmter.utils.ext

/**
 * Filled by the spanWith lambda. Reading what before it is set throws.
 */
class SpannableBuilder {
    lateinit var what: Any
    var flags: Int = 0
}
