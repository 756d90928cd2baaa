package com.quavinia.fusion.designsystemlib.view

import androidx.annotation.AttrRes

/**
 * Component formats
 */
enum class Format(val index: Int) {

    /**
     * Short format
     */
    SHORT(0),

    /**
     * Intermediate format
     */
    INTERMEDIATE(1),

    /**
     * Long format
     */
    LONG(2);

    companion object {
        /**
         * Looks up by position in values(), not by the index field; out-of-range or negative ids
         * give null.
         */
        fun getByAttrId(@AttrRes attrId: Int): Format? = try {
            values()[attrId]
        } catch (ignore: IndexOutOfBoundsException) {
            null
        }
    }
}
