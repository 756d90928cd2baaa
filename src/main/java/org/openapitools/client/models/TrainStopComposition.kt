package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * composition du train
 */
@Parcelize
data class TrainStopComposition(
        @Json(name = "elements")
        val elements: List<TrainStopCompositionElement>?,

        @Json(name = "numberOfElements")
        val numberOfElements: Int?,

        @Json(name = "trainLength")
        val trainLength: Int?
) : Parcelable{
        // Copy where omitted arguments keep this instance's values
        @JvmOverloads
        fun copyGenerated(elements: List<TrainStopCompositionElement>? = this.elements,
                          numberOfElements: Int? = this.numberOfElements,
                          trainLength: Int? = this.trainLength) = TrainStopComposition(
                elements,
                numberOfElements,
                trainLength
        )

        companion object {
                // Every argument defaults to null, so omitted fields stay null rather than zero or
                // empty. Nothing ties numberOfElements to elements.size, so callers can build an
                // instance where the count and the list disagree.
                fun defaultTestsConstructor(elements: List<TrainStopCompositionElement>? = null,
                                            numberOfElements: Int? = null,
                                            trainLength: Int? = null) = TrainStopComposition(
                        elements,
                        numberOfElements,
                        trainLength
                )

        }

}
