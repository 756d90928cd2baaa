package com.cysafen.sdk.ugap.melrodex.uicc.model

enum class SETarget(internal var value: String) {
    EXTERNAL_CARD("EXT"),
    UICC("SIM"),
    ESE("ESE"),
    NONE("");

    companion object {
        /**
         * Matches on the stored string, e.g. "SIM" gives UICC. Null or unmatched input gives NONE,
         * as does "".
         */
        fun fromValue(value: String?): SETarget {
            value?.let {
                enumValues<SETarget>().forEach {
                    if (it.value == value)
                        return it
                }
            }
            return NONE
        }
    }
}
