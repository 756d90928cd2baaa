package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * line and type are the only non-null fields, so no connection can be built without them, while
 * the rest may be absent.
 */
@Parcelize

data class TrainLayoutConnection (
    @Json(name = "line")
    val line: kotlin.String,
    @Json(name = "type")
    val type: TrainLayoutConnectionType,
    @Json(name = "selected")
    val selected: Boolean?,
    @Json(name = "samePlatform")
    val samePlatform: Boolean?,
    @Json(name = "direction")
    val direction: kotlin.String?,
    @Json(name = "doors")
    val doors: List<TrainLayoutDoor>?
) : Parcelable {

    /** Copies this connection, keeping the current value of every field that is not given. */
    @JvmOverloads
    fun copyGenerated(
        line: kotlin.String = this.line,
        type: TrainLayoutConnectionType = this.type,
        selected: Boolean? = this.selected,
        samePlatform: Boolean? = this.samePlatform,
        direction: kotlin.String? = this.direction,
        doors: List<TrainLayoutDoor>? = this.doors
    ): TrainLayoutConnection =
        TrainLayoutConnection(
            line = line,
            type = type,
            selected = selected,
            samePlatform = samePlatform,
            direction = direction,
            doors = doors
        )

    companion object {
        // line and type cannot be null, so they get placeholders here. type uses the enum's own
        // test default, so it follows that enum's declaration order.
        fun defaultTestsConstructor(
            line: kotlin.String = "line", 
            type: TrainLayoutConnectionType = TrainLayoutConnectionType.defaultTestsConstructor(), 
            selected: Boolean? = null, 
            samePlatform: Boolean? = null, 
            direction: kotlin.String? = null, 
            doors: List<TrainLayoutDoor>? = null
        ): TrainLayoutConnection =
            TrainLayoutConnection(
                line = line,
                type = type,
                selected = selected,
                samePlatform = samePlatform,
                direction = direction,
                doors = doors
            )
    }
}
