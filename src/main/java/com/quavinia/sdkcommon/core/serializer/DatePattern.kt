package com.quavinia.sdkcommon.core.serializer

const val DATE_PATTERN = "yyyy-MM-dd"
/**
 * 'Z' is a quoted literal, not an offset, so values must already be in UTC.
 */
const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
