package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName

enum class ServiceClassEnum(val code: String?) {
    @SerializedName("PREMIERE") first("PREMIERE"),
    @SerializedName("DEUXIEME") second("DEUXIEME"),
    @SerializedName("SURCLASSE") outclassed("SURCLASSE");

    companion object {
        fun find(value: String) = values().find { it.code == value }

        /**
         * Only 1 maps to first; every other number, including 0 and negatives, falls back to
         * second.
         */
        fun find(value: Int): ServiceClassEnum {
            return when (value) {
                1 -> first
                else -> second
            }
        }
    }
}
