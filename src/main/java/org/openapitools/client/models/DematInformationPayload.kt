package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * DematInformationPayload Object
 * @param dematInfo demat information
 */
@Parcelize
data class DematInformationPayload (

    @Json(name = "dematInfo")
    val dematInfo: org.openapitools.client.models.DematInfo

) : Parcelable {

    /**
     * Here dematInfo is non-null, so a copy can never clear it. The same DematInfo reference is
     * reused.
     */
    @JvmOverloads
    fun copyGenerated(
        dematInfo: org.openapitools.client.models.DematInfo = this.dematInfo
    ): DematInformationPayload = DematInformationPayload(dematInfo)

    /**
     * The default uses DematInfo's own placeholder builder, so tests get a complete nested object
     * without passing anything.
     */
    companion object {

        /** Builds an instance with placeholder values. */
        fun defaultTestsConstructor(
            dematInfo: org.openapitools.client.models.DematInfo = org.openapitools.client.models.DematInfo.defaultTestsConstructor()
        ): DematInformationPayload = DematInformationPayload(dematInfo)
    }
}
