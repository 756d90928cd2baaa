package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * NONE (0) and UNLIMITED (1) are distinct keys. Keys 2 to 6 follow.
 */
enum class TicketTimeValidityEnum(val key: Int) {
    NONE(0),
    UNLIMITED(1),
    START_END_DATE_SET_AT_ISSUANCE(2),
    END_DATE_SET_AT_ISSUANCE(3),
    START_END_DATETIME_SET_AT_ISSUANCE(4),
    END_DATETIME_SET_AT_ISSUANCE(5),
    VALIDITY_END_DATE_CALCULATED_AT_ISSUANCE(6)
}
