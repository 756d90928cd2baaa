package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys 1 to 9 are contiguous, then jump to 15. Keys 10 to 14 have no entry.
 */
enum class InscriptionProcedureEnum(val key: Int) {
    PROC_1(1),
    PROC_2(2),
    PROC_3(3),
    PROC_4(4),
    PROC_5(5),
    PROC_6(6),
    PROC_7(7),
    PROC_8(8),
    PROC_9(9),
    PROC_15(15)
}
