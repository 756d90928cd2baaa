package com.quavinia.nfc.box.client.core.enums

/**
 * Time validity of a ticket. Holds every constant of the procedures' TimeValidityEnum (mapped by name) and
 * the states the library adds.
 */
enum class TimeValidityEnum {
    TO_VALIDATE,
    NOT_YET_VALID,
    EXPIRED,
    VALID,
    INVALID,
    NOT_VALIDATED,
    VALIDATED,
    VALIDITY_END_DATE_CALCULATED_AT_ISSUANCE
}
