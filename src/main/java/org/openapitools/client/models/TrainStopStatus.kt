package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * statut de l'arrêt programme
 * Values: MAJ,ADD,SUP,THEORIC
 */

enum class TrainStopStatus(val value: kotlin.String){

    @Json(name = "MAJ")
    MAJ ("MAJ"),

    @Json(name = "ADD")
    ADD ("ADD"),

    @Json(name = "SUP")
    SUP ("SUP"),

    @Json(name = "THEORIC")
    THEORIC ("THEORIC");

    companion object {
        /**
         * Returns the first declared constant, MAJ; reordering the entries changes this default.
         */
        fun defaultTestsConstructor() = TrainStopStatus.values()[0]
    }
}
