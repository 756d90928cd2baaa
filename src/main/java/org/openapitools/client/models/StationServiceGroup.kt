package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Service Group
 */

@Parcelize
data class StationServiceGroup (

    @Json(name = "groupName")
    val groupName: kotlin.String,

    @Json(name = "groupId")
    val groupId: kotlin.String,

    @Json(name = "services")
    val services: kotlin.collections.List<StationService>?

) : Parcelable 
{
    // Omitted arguments keep their current values. The services list is shared with this instance.
    @JvmOverloads
    fun copyGenerated(groupName: kotlin.String = this.groupName, groupId: kotlin.String = this.groupId, services: kotlin.collections.List<StationService>? = this.services) = StationServiceGroup(groupName, groupId, services)

    companion object {
        // services defaults to null rather than to an empty list. The two strings default to their
        // field names.
        fun defaultTestsConstructor(groupName: kotlin.String = "groupName", groupId: kotlin.String = "groupId", services: kotlin.collections.List<StationService>? = null) = StationServiceGroup(groupName, groupId, services)
    }
}
