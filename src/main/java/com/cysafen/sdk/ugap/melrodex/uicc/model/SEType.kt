package com.cysafen.sdk.ugap.melrodex.uicc.model

enum class SEType(internal var value: String) {
    UNKNOWN("dede"),
    UICC("SIM"),
    MULTI_INSTANCES("SIM"),
    ESE("ESE");

    companion object {
        /**
         * UICC and MULTI_INSTANCES share "SIM", and UICC is declared first, so "SIM" always gives
         * UICC. Null or unmatched input gives UNKNOWN.
         */
        fun fromValue(value: String?): SEType {
            value?.let {
                enumValues<SEType>().forEach {
                    if (it.value == value)
                        return it
                }
            }
            return UNKNOWN
        }
    }
}
