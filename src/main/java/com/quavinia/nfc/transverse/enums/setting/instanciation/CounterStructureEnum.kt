package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Each INTERCODE_ suffix is its key in hex, so 0A is 10 and 0D is 13.
 */
enum class CounterStructureEnum(val key: Int) {
    UNKNOWN(-1),
    INTERCODE_00(0),
    INTERCODE_01(1),
    INTERCODE_02(2),
    INTERCODE_03(3),
    INTERCODE_04(4),
    INTERCODE_05(5),
    INTERCODE_06(6),
    INTERCODE_07(7),
    INTERCODE_08(8),
    INTERCODE_09(9),
    INTERCODE_0A(10),
    INTERCODE_0B(11),
    INTERCODE_0C(12),
    INTERCODE_0D(13),
    /**
     * These keys lie far outside 0 to 13 and never collide.
     */
    PROPRIETARY_CTS(9998),
    INTEGER(9999)
}
