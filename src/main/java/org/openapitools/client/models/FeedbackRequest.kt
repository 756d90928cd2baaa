package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so each field type, including
 * FeedbackAttachment inside the list, must be one Parcelize can handle. With Moshi's Kotlin
 * adapters, the six non-null fields must be present in the JSON, while a missing nullable field
 * reads as null.
 */
@Parcelize

data class FeedbackRequest (

    @Json(name = "message")
    val message: kotlin.String,

    @Json(name = "category")
    val category: FeedbackCategory,

    @Json(name = "os")
    val os: OsType2,

    @Json(name = "osVersion")
    val osVersion: kotlin.String,

    @Json(name = "deviceType")
    val deviceType: kotlin.String,

    @Json(name = "appVersion")
    val appVersion: kotlin.String,

    @Json(name = "email")
    val email: kotlin.String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "trainType")
    val trainType: TrainType?,

    @Json(name = "line")
    val line: kotlin.String?,

    @Json(name = "attachments")
    val attachments: kotlin.collections.List<FeedbackAttachment>?

) : Parcelable {

    /** Copies this request; every omitted argument keeps the current value. */
    @JvmOverloads
    fun copyGenerated(
        message: kotlin.String = this.message,
        category: FeedbackCategory = this.category,
        os: OsType2 = this.os,
        osVersion: kotlin.String = this.osVersion,
        deviceType: kotlin.String = this.deviceType,
        appVersion: kotlin.String = this.appVersion,
        email: kotlin.String? = this.email,
        transportationType: TransportationType? = this.transportationType,
        trainType: TrainType? = this.trainType,
        line: kotlin.String? = this.line,
        attachments: kotlin.collections.List<FeedbackAttachment>? = this.attachments
    ): FeedbackRequest = FeedbackRequest(
        message, category, os, osVersion, deviceType, appVersion, email,
        transportationType, trainType, line, attachments
    )

    /**
     * Every nullable field defaults to null, so the default result carries only the required
     * fields. Moshi leaves null fields out of its output unless the adapter is set to serialize
     * nulls.
     */
    companion object {
        /** Builds a request filled with placeholder values for tests. */
        fun defaultTestsConstructor(
            message: kotlin.String = "message",
            category: FeedbackCategory = FeedbackCategory.defaultTestsConstructor(),
            os: OsType2 = OsType2.defaultTestsConstructor(),
            osVersion: kotlin.String = "osVersion",
            deviceType: kotlin.String = "deviceType",
            appVersion: kotlin.String = "appVersion",
            email: kotlin.String? = null,
            transportationType: TransportationType? = null,
            trainType: TrainType? = null,
            line: kotlin.String? = null,
            attachments: kotlin.collections.List<FeedbackAttachment>? = null
        ): FeedbackRequest = FeedbackRequest(
            message, category, os, osVersion, deviceType, appVersion, email,
            transportationType, trainType, line, attachments
        )
    }
}
