package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * No entry has key 5. PROC_6 has key 6 but ordinal 5.
 */
enum class AcceptanceProcedureEnum(val key: Int) {
    GENERIC(0),
    PROC_1(1),
    PROC_2(2),
    PROC_3(3),
    PROC_4(4),
    PROC_6(6)
}
