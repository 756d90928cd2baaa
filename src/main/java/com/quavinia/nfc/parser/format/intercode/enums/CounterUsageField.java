package com.quavinia.nfc.parser.format.intercode.enums;

/**
 * Gives access to the index of the counter's last load.
 */
public interface CounterUsageField {

    /**
     * The Integer return type allows null, so check it before unboxing.
     */
    Integer getIndexCounterLastload();
}
