package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the nested doors list too, so TrainLayoutDoor must stay Parcelable.
 */
@Parcelize
data class TrainLayoutExit (

    @Json(name = "number")
    val number: kotlin.String?,

    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "selected")
    val selected: kotlin.Boolean,

    @Json(name = "doors")
    val doors: kotlin.collections.List<TrainLayoutDoor>?

) : Parcelable {

    /** Copy whose omitted arguments default to this instance's values. */
    @JvmOverloads
    fun copyGenerated(
        number: kotlin.String? = this.number,
        label: kotlin.String = this.label,
        selected: kotlin.Boolean = this.selected,
        doors: kotlin.collections.List<TrainLayoutDoor>? = this.doors
    ): TrainLayoutExit = TrainLayoutExit(number, label, selected, doors)

    companion object {
        // label and selected cannot be null, so the factory supplies "label" and false; number and
        // doors are nullable and default to null.
        fun defaultTestsConstructor(
            number: kotlin.String? = null,
            label: kotlin.String = "label",
            selected: kotlin.Boolean = false,
            doors: kotlin.collections.List<TrainLayoutDoor>? = null
        ): TrainLayoutExit = TrainLayoutExit(number, label, selected, doors)
    }
}
