package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VTCAttributes (
    @Json(name = "childSeat")
    val childSeat: kotlin.Boolean?,
    @Json(name = "electric")
    val electric: kotlin.Boolean?,
    @Json(name = "hybrid")
    val hybrid: kotlin.Boolean?,
    @Json(name = "luggageCapacity")
    val luggageCapacity: kotlin.Int?,
    @Json(name = "passengerCapacity")
    val passengerCapacity: kotlin.Int?,
    @Json(name = "type")
    val type: VTCType,
    @Json(name = "taxi")
    val taxi: kotlin.Boolean?,
    @Json(name = "category")
    val category: VTCAttributesCategory?
) : Parcelable {
    /** Copy that also exposes overloads with trailing arguments omitted to Java callers. */
    @JvmOverloads
    fun copyGenerated(
        childSeat: kotlin.Boolean? = this.childSeat,
        electric: kotlin.Boolean? = this.electric,
        hybrid: kotlin.Boolean? = this.hybrid,
        luggageCapacity: kotlin.Int? = this.luggageCapacity,
        passengerCapacity: kotlin.Int? = this.passengerCapacity,
        type: VTCType = this.type,
        taxi: kotlin.Boolean? = this.taxi,
        category: VTCAttributesCategory? = this.category
    ): VTCAttributes {
        // Arguments are positional, so their order must match the constructor. childSeat,
        // electric, hybrid and taxi share one type, so swapping them would still compile.
        return VTCAttributes(childSeat, electric, hybrid, luggageCapacity, passengerCapacity, type, taxi, category)
    }

    companion object {
        /**
         * Test builder where every nullable field defaults to null and the required type comes
         * from VTCType's own test builder.
         */
        fun defaultTestsConstructor(
            childSeat: kotlin.Boolean? = null,
            electric: kotlin.Boolean? = null,
            hybrid: kotlin.Boolean? = null,
            luggageCapacity: kotlin.Int? = null,
            passengerCapacity: kotlin.Int? = null,
            type: VTCType = VTCType.defaultTestsConstructor(),
            taxi: kotlin.Boolean? = null,
            category: VTCAttributesCategory? = null
        ): VTCAttributes {
            return VTCAttributes(
                childSeat = childSeat,
                electric = electric,
                hybrid = hybrid,
                luggageCapacity = luggageCapacity,
                passengerCapacity = passengerCapacity,
                type = type,
                taxi = taxi,
                category = category
            )
        }
    }
}
