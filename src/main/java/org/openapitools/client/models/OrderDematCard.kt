package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only international may be null; type, number, stepId and passengerId are declared non-null, so
 * every instance carries them.
 */
@Parcelize data class OrderDematCard (

    @Json(name = "type")
    val type: DematCardType,

    @Json(name = "number")
    val number: kotlin.String,

    @Json(name = "stepId")
    val stepId: kotlin.String,

    @Json(name = "passengerId")
    val passengerId: kotlin.String,

    @Json(name = "international")
    val international: kotlin.Boolean?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: DematCardType = this.type,
        number: kotlin.String = this.number,
        stepId: kotlin.String = this.stepId,
        passengerId: kotlin.String = this.passengerId,
        international: kotlin.Boolean? = this.international
    ): OrderDematCard = OrderDematCard(type, number, stepId, passengerId, international)

    /**
     * Each placeholder string equals its field's name, e.g. stepId = "stepId"; international
     * defaults to null.
     */
    companion object {
        // Builds an instance with default values for tests
        fun defaultTestsConstructor(
            type: DematCardType = DematCardType.defaultTestsConstructor(),
            number: kotlin.String = "number",
            stepId: kotlin.String = "stepId",
            passengerId: kotlin.String = "passengerId",
            international: kotlin.Boolean? = null
        ): OrderDematCard = OrderDematCard(type, number, stepId, passengerId, international)
    }
}
