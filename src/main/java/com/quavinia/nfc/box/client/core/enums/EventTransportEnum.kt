package com.quavinia.nfc.box.client.core.enums

/**
 * key is the numeric code matched by parse; value is a display label, several of them in French.
 */
enum class EventTransportEnum(private val key: Int, private val value: String) {


    /** Bus for transport  */
    BUS(0x01, "bus"),

    /** Bus for interurban for transport  */
    BUS_INTERCITY(0x02, "bus interurbain"),

    /** Subway for transport  */
    SUBWAY(0x03, "métro"),

    /** Tramway for transport  */
    TRAMWAY(0x04, "tramway"),

    /** Mainline for transport  */
    TRAIN(0x05, "train"),

    /** Parking for transport  */
    PARKING(0x08, "parking"),

    /** VAL for transport  */
    VAL(0x0E, "VAL");


    /**
     * Get key
     *
     * @return the key
     */
    fun getKey() : Int {
        return key
    }

    /**
     * Get value
     *
     * @return the value
     */
    fun getValue() : String {
        return value
    }

    companion object {

        /**
         * Method to return enum from her key
         *
         * @param pKey key
         * @return the desired enum
         */
        fun parse(pKey: Int): EventTransportEnum? {
            // Keys are not contiguous: 0x06, 0x07 and 0x09 to 0x0D have no entry, so those and any
            // other unmatched key return null.
            for (ete in EventTransportEnum.values()) {
                if (ete.getKey() == pKey) {
                    return ete
                }
            }
            return null
        }
    }

}
