package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VTCAttributesCategory (
    @Json(name = "label")
    val label: kotlin.String,
    @Json(name = "description")
    val description: kotlin.String?
) : Parcelable {
    /** Copy that also exposes overloads with trailing arguments omitted to Java callers. */
    @JvmOverloads
    fun copyGenerated(
        label: kotlin.String = this.label,
        description: kotlin.String? = this.description
    ): VTCAttributesCategory {
        // Arguments are positional, and label and description are both strings, so swapping them
        // would still compile.
        return VTCAttributesCategory(label, description)
    }

    companion object {
        /**
         * Test builder where the required label gets a fixed placeholder and description stays
         * null.
         */
        fun defaultTestsConstructor(
            label: kotlin.String = "label",
            description: kotlin.String? = null
        ): VTCAttributesCategory {
            return VTCAttributesCategory(
                label = label,
                description = description
            )
        }
    }
}
