package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.designsystemlib.view.ODComponentEditable

/**
 * Any value other than DEPARTURE maps to DESTINATION.
 */
fun SearchType.toFieldType(): ODComponentEditable.FieldType =
    if (this == SearchType.DEPARTURE) ODComponentEditable.FieldType.ORIGIN else ODComponentEditable.FieldType.DESTINATION
