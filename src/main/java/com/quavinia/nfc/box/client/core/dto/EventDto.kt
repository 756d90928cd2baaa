package com.quavinia.nfc.box.client.core.dto

import com.quavinia.nfc.box.client.core.utils.KeyValueInt

import java.util.Date

/**
 * Every field defaults to null, so EventDto() gives an empty event that callers fill in later.
 */
class EventDto(
        var travelValidityEndDate: Date? = null,
        var firstValidationDate: Date? = null,
        var eventTransport: KeyValueInt? = null)
