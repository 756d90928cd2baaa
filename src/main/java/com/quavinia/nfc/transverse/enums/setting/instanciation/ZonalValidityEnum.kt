package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Key 0 is NON_ZONE_FARE_SYSTEM. The ZFS_ entries take 1 and 2.
 */
enum class ZonalValidityEnum(val key: Int) {
    NON_ZONE_FARE_SYSTEM(0),
    ZFS_PARTIAL_MULTIMODAL_SERVICE(1),
    ZFS_FULL_MULTIMODAL_SERVICE(2)
}
