package com.quavinia.nfc.transverse.enums.setting.contract

/**
 * MINUTE takes key 4 after MONTH, so keys are not in unit-size order.
 */
enum class TimeUnitEnum(val key: Int) {
    HOUR(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    MINUTE(4)
}
