package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * A payload where infos is absent or null gives null, not an empty list.
 */
@Parcelize
data class TrainBoardWithInfoExt (
    @Json(name = "infos")
    val infos: List<Info>?
): Parcelable {

    /** Copies this instance; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        infos: List<Info>? = this.infos
    ): TrainBoardWithInfoExt = TrainBoardWithInfoExt(infos)

    /**
     * Defaults infos to null, matching its nullable type.
     */
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            infos: List<Info>? = null
        ): TrainBoardWithInfoExt = TrainBoardWithInfoExt(infos)
    }
}
