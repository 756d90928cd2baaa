package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys run from 1 to 5, each one more than its ordinal.
 */
enum class SettingToErasableProcedureEnum(val key: Int) {
    PROC_1(1),
    PROC_2(2),
    PROC_3(3),
    PROC_4(4),
    PROC_5(5)
}
