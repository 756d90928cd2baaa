package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A Disruption that has been removed
 *
 * @param id The id of the disruption that was removed
 */

@Parcelize
data class RemovedDisruption (

    @Json(name = "id")
    val id: kotlin.String,
    @Json(name = "type")
    val type: DisruptionType,
    @Json(name = "line")
    val line: kotlin.String
) : Parcelable {

    /**
     * Omitted arguments keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id,
        type: DisruptionType = this.type,
        line: kotlin.String = this.line
    ): RemovedDisruption = RemovedDisruption(id, type, line)

    companion object {
        // Non-null fields get placeholder defaults; type comes from DisruptionType's test
        // constructor, so changes there alter this default.
        fun defaultTestsConstructor(
            id: kotlin.String = "id",
            type: DisruptionType = DisruptionType.defaultTestsConstructor(),
            line: kotlin.String = "line"
        ): RemovedDisruption = RemovedDisruption(id, type, line)
    }
}
