/*
 * Converts the generated OpenAPI Transilien disruption, and its validity periods, into the app's
 * api.model classes field by field. Each date and period goes through its own toWadl conversion.
 */
@file:JvmName("ToOpenApiExtentionsKt")
@file:JvmMultifileClass

// Part of the common.openapi conversions (ToOpenApiExtentionsKt), used by the traffic info screens and calendar.
package com.quavinia.fusion.common.openapi

fun org.openapitools.client.models.TransilienValidityPeriod.toWadl(): com.quavinia.fusion.api.model.TransilienValidityPeriod {
    val period = com.quavinia.fusion.api.model.TransilienValidityPeriod()
    period.begin = this.begin.toWadl()
    period.end = this.end.toWadl()
    return period
}

fun org.openapitools.client.models.TransilienDisruption.toWadl(): com.quavinia.fusion.api.model.TransilienDisruption {
    val disruption = com.quavinia.fusion.api.model.TransilienDisruption()
    disruption.id = this.id
    disruption.title = this.title
    disruption.summary = this.summary
    disruption.content = this.content
    // A null update date or category stays null.
    disruption.updateDate = this.updateDate?.toWadl()
    // Each period is mapped in order through the conversion above; a null list stays null rather
    // than becoming empty.
    disruption.validityPeriods = this.validityPeriods?.map { it.toWadl() }
    disruption.categoryType = this.categoryType?.toWadl()
    return disruption
}
