package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * UNKNOWN_CONTRACT holds -1 and nothing holds 0. Each PROC_n has key n.
 */
enum class BrowsingProcedureEnum(val key: Int) {
    UNKNOWN_CONTRACT(-1),
    PROC_1(1),
    PROC_2(2),
    PROC_3(3),
    PROC_4(4),
    PROC_5(5),
    PROC_6(6),
    PROC_7(7),
    PROC_8(8),
    PROC_9(9)
}
