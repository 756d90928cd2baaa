package com.quavinia.fusion.feature.train.ui

enum class CommercialName(val elementName: String) {
    TRAIN_ZTER("Z TER"),
    TRAIN_XTER("X TER"),
    TRAIN_2NNG("2NNG"),
    TRAIN_2NPG("2NPG"),
    TRAIN_Z2N("Z2N"),
    TRAIN_AGC("AGC"),
    TRAIN_REGIOLIS("Regiolis"),
    TRAIN_ATER("A TER"),
    TRAIN_FRANCILIEN("Francilien"),
    TRAIN_REGIO_2N("Regio2N"),
    CORADIALINER("CoradiaLiner"),
    ATLANTIQUE("Atlantique"),
    DUPLEX("Duplex"),
    DUPLEX_HD("Duplex HD"),
    EURODUPLEX("EuroDuplex"),
    /**
     * Accents must match, because ignoring case does not fold them. "Loceane" finds nothing.
     */
    LOCEANE("L'Océane"),
    POS("POS"),
    RDUPLEX("RDuplex"),
    OMNEO("Omneo"),
    RESEAU("Réseau"),
    OCEANE_LIKE("OcéaneLike"),
    ;

    companion object {
        /**
         * Matching ignores case, so "regiolis" gives TRAIN_REGIOLIS. A null or unknown name gives
         * null.
         */
        fun from(elementName: String?): CommercialName? {
            for (value in values()) {
                if (value.elementName.equals(elementName, true)) {
                    return value
                }
            }
            return null
        }
    }
}
