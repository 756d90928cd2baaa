package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Nullable with a default of 0. Subclasses that neither pass nor override it always read 0.
 */
open class T2RecordFileBinaryDto(
    open val record: Int? = 0
)
