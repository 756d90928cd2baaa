package com.quavinia.fusion.common.extension

import org.joda.time.DateTime

/**
 * Mutable copy of [DisruptionDetails], with each field converted one-to-one.
 */
data class DisruptionDetailsDataClass(
    var id: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var content: String? = null,
    var contentCode: String? = null,
    var url: String? = null,
    var date: DateTime? = null,
    var updateDate: DateTime? = null
)
