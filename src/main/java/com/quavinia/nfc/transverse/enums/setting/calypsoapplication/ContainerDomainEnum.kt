package com.quavinia.nfc.transverse.enums.setting.calypsoapplication

/**
 * Keys start at 1, one above each ordinal, so the two are not interchangeable.
 */
enum class ContainerDomainEnum(val key: Int) {
    TICKETING(1),
    SNCF_NATIONAL(2),
    SNCF_THIRD_PARTY(3),
    OTHER(4)
}
