package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogEvent (
    @Json(name = "partner")
    val partner: String?,
    @Json(name = "serviceName")
    val serviceName: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "errorFlag")
    val errorFlag: Boolean
) : Parcelable {
    companion object {
        /**
         * Required strings default to their own field names and errorFlag to false; nullable
         * fields default to null.
         */
        fun defaultTestsConstructor(
            partner: String? = null,
            serviceName: String = "serviceName",
            status: String = "status",
            message: String? = null,
            errorFlag: Boolean = false
        ): LogEvent {
            return LogEvent(
                partner,
                serviceName,
                status,
                message,
                errorFlag
            )
        }
    }

    /**
     * Copy constructor
     */
    @JvmOverloads
    fun copyGenerated(
        partner: String? = this.partner,
        serviceName: String = this.serviceName,
        status: String = this.status,
        message: String? = this.message,
        errorFlag: Boolean = this.errorFlag
    ): LogEvent {
        // Each argument defaults to this object's value, so callers change only the fields they
        // pass.
        return LogEvent(
            partner,
            serviceName,
            status,
            message,
            errorFlag
        )
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
