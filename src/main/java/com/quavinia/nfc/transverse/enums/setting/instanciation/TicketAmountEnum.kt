package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys 0 to 5 match the ordinals, and 0 is UNDEFINED.
 */
enum class TicketAmountEnum(val key: Int) {
    UNDEFINED (0),
    SINGLE_TICKET(1),
    MULTIPLE_TICKET_ONE_COUNTER_NOT_RELOAD(2),
    MULTIPLE_TICKET_TWO_COUNTERS_NOT_RELOAD(3),
    MULTIPLE_TICKET_ONE_COUNTER_RELOAD(4),
    MULTIPLE_TICKET_TWO_COUNTERS_RELOAD(5)
}
