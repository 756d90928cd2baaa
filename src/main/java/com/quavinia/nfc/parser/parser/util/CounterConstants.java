package com.quavinia.nfc.parser.parser.util;

/**
 * Class for parser constants.
 *
 */
public final class CounterConstants {

    /**
     * Private constructor.
     */
    private CounterConstants() {
    }

    /**
       * Constant value.
       */
    public static final int COUNTER_RELATIVE_FIRST_STAMP_15_MN_REVERSE_EMPTY_VALUE = 131071;

}
