package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A MTR line alert
 *
 * @param horaires Time slots when the alert might be relevant.
 * @param jours Days of the week when the alert might be relevant.
 * @param ligne The line for this alert
 */
@Parcelize

data class AlertMtr (

    @Json(name = "horaires")
    val horaires: List<TimeSlotsMtr>?,

    @Json(name = "jours")
    val jours: List<DaysMtr>?,

    @Json(name = "ligne")
    val ligne: kotlin.String

    ): Parcelable

{


    /**
    * Creates a copy of this [AlertMtr]
    * Takes the optional arguments of this [AlertMtr]
    * and returns a copy with the given values provided in the optional parameters.
    *
    * @param horaires Time slots when the alert might be relevant
    * @param jours Days of the week when the alert might be relevant
    * @param ligne The line for this alert
    * @returns The copied [AlertMtr].
    */
    @JvmOverloads
    fun copyGenerated(
        horaires: List<TimeSlotsMtr>? = this.horaires,
        jours: List<DaysMtr>? = this.jours,
        ligne: kotlin.String = this.ligne
    ): AlertMtr {
        // Arguments go in constructor order, so omitted ones keep this instance's values. With
        // @JvmOverloads, Java callers can drop trailing arguments: copyGenerated(null) clears
        // horaires but keeps jours and ligne.
        return AlertMtr(
            horaires,
            jours,
            ligne
        )
    }


    // Unlike copyGenerated, these defaults do not come from an instance. Both lists default to
    // null rather than an empty list, and ligne defaults to the literal "ligne".
    companion object {
        /**
         * Creates instance of [AlertMtr] as an alternative to the primary constructor allowing for optional arguments.
         * Takes the optional arguments of this [AlertMtr]
         *
         * @param horaires Time slots when the alert might be relevant
         * @param jours Days of the week when the alert might be relevant
         * @param ligne The line for this alert
         * @returns The created [AlertMtr].
         */
        fun defaultTestsConstructor(
            horaires: List<TimeSlotsMtr>? = null,
            jours: List<DaysMtr>? = null,
            ligne: kotlin.String = "ligne"
        ): AlertMtr = AlertMtr(
            horaires = horaires,
            jours = jours,
            ligne = ligne
        )
    }
}
