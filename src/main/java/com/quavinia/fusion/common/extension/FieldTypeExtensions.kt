package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.designsystemlib.view.ODComponentEditable.FieldType

/**
 * Every value other than ORIGIN maps to ARRIVAL.
 */
fun FieldType.toSearchType(): SearchType = if (this == FieldType.ORIGIN) {
    SearchType.DEPARTURE
} else {
    SearchType.ARRIVAL
}
