package com.quavinia.sdkcommon.mpd.domain

enum class ProductId(val code: String) {
    CARNET_TICKET_PLUS("Carnet T plus"),
    CARNET_TICKET_PLUS_REDUIT("Carnet T plus reduit"),
    NAVIGO_MOIS("Forfait navigo mois"),
    NAVIGO_SEMAINE("Forfait navigo semaine");

    companion object {
        /**
         * Keyed by code and built once on first use. Duplicate codes would keep only the last
         * entry.
         */
        private val valueByCodeMap: Map<String, ProductId> by lazy {
            entries.associateBy { it.code }
        }

        /**
         * An exact, case-sensitive match. An unknown code returns null.
         */
        fun find(id: String): ProductId? {
            return valueByCodeMap[id]
        }

        fun isValid(code: String): Boolean =
            valueByCodeMap.contains(code)
    }
}
