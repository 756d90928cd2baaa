package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainCompositionResponse (

    @Json(name = "trainLength")
    val trainLength: TrainLength,

    @Json(name = "components")
    val components: kotlin.collections.List<TrainComponent>
): Parcelable
{
// JvmOverloads lets Java callers omit trailing arguments; each omitted field keeps this instance's
// value.
@JvmOverloads
fun copyGenerated(
    trainLength: TrainLength = this.trainLength,
    components: kotlin.collections.List<TrainComponent> = this.components): TrainCompositionResponse = TrainCompositionResponse(
    trainLength, components
)

companion object
{
    // Any argument left out takes a default; components defaults to an empty list.
    fun defaultTestsConstructor(
        trainLength: TrainLength = TrainLength.defaultTestsConstructor(),
        components: kotlin.collections.List<TrainComponent> = emptyList()): TrainCompositionResponse = TrainCompositionResponse(
        trainLength, components
    )
}
}
