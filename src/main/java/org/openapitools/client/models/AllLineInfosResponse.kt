package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A list that contains the status info of each line.
 *
 * @param infos The line infos
 */
@Parcelize

data class AllLineInfosResponse (

    @Json(name = "infos")
    val infos: List<LineInfos>?

    ): Parcelable

{


    /**
    * Creates a copy of this [AllLineInfosResponse]
    * Takes the optional arguments of this [AllLineInfosResponse]
    * and returns a copy with the given values provided in the optional parameters.
    *
    * @param infos The line infos
    * @returns The copied [AllLineInfosResponse].
    */
    @JvmOverloads
    fun copyGenerated(
        infos: List<LineInfos>? = this.infos
    ): AllLineInfosResponse {
        // With no argument this returns an equal but separate instance. Passing null explicitly
        // clears infos, because the default applies only when the argument is omitted.
        return AllLineInfosResponse(
            infos
        )
    }


    // infos defaults to null rather than an empty list, so readers of the result must handle both
    // cases.
    companion object {
        /**
         * Creates instance of [AllLineInfosResponse] as an alternative to the primary constructor allowing for optional arguments.
         * Takes the optional arguments of this [AllLineInfosResponse]
         *
         * @param infos The line infos
         * @returns The created [AllLineInfosResponse].
         */
        fun defaultTestsConstructor(
            infos: List<LineInfos>? = null
        ): AllLineInfosResponse = AllLineInfosResponse(
            infos = infos
        )
    }
}
