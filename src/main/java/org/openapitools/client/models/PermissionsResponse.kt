package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PermissionsResponse (

    @Json(name = "permissions")
    val permissions: kotlin.collections.List<Permission>?

): Parcelable
{
    // Java callers may omit trailing arguments, which keep this instance's values.
    @JvmOverloads
    fun copyGenerated(permissions: kotlin.collections.List<Permission>? = this.permissions): PermissionsResponse {
        return copy(permissions = permissions)
    }

    companion object {
        /**
         * Defaults to null, which is distinct from an empty permissions list.
         */
        fun defaultTestsConstructor(permissions: kotlin.collections.List<Permission>? = null): PermissionsResponse {
            return PermissionsResponse(permissions)
        }
    }
}
