package com.velbemex.mmter.data.v2.travelers.models

enum class TravelerType {

    MAIN,
    COMPANION;

    companion object {

        /**
         * Returns null for an ordinal outside 0..1; reordering the entries changes which ordinal
         * maps where.
         */
        fun from(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
    }
}
