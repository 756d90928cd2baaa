package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are non-null with no default, so an instance cannot be built without a type and
 * details.
 */
@Parcelize
data class DisruptionMessage(

        @Json(name = "type")
    val type: DisruptionMessageType, 

        @Json(name = "details")
    val details: DisruptionDetails

) : Parcelable {
    /**
     * The defaults are the first DisruptionMessageType constant and a DisruptionDetails whose
     * fields are all null.
     */
    companion object {
        @Suppress("NAME_SHADOWING")
        fun defaultTestsConstructor(
              type: DisruptionMessageType = DisruptionMessageType.defaultTestsConstructor(),
              details: DisruptionDetails = DisruptionDetails.defaultTestsConstructor()
        ): DisruptionMessage =
              DisruptionMessage(
                type = type,
                details = details
              )
    }

    @JvmOverloads
    fun copyGenerated(
        type: DisruptionMessageType = this.type, 
        details: DisruptionDetails = this.details
    ) = DisruptionMessage(
        type = type, 
        details = details
    )
}
