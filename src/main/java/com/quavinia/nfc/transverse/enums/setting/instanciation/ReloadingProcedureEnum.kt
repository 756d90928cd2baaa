package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Only keys 1 and 2 exist, and no entry has key 0.
 */
enum class ReloadingProcedureEnum(val key: Int) {
    PROC_1(1),
    PROC_2(2)
}
