package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys 0 to 12 are contiguous and equal each ordinal. NONE is 0.
 */
enum class SpaceValidityEnum(val key: Int) {
    NONE(0),
    F_T(1),
    F_T_SUPPL_O_OR_D(2),
    F_T_SUPPL_O_AND_D(3),
    F_V_T(4),
    F_V_T_SUPPL_O_OR_D(5),
    F_V_T_SUPPL_O_AND_D(6),
    CONCENTRIC_ZONE(7),
    ALVEOLAR_ZONE(8),
    F_ZONE_T(9),
    F_ZONE_T_SUPPL_D(10),
    REGIONAL(11),
    DEPEND_ON_VEHICLE(12)
}
