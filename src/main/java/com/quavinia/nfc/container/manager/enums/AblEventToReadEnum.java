package com.quavinia.nfc.container.manager.enums;

/**
 * event to read in ABL file
 */
public enum AblEventToReadEnum {
    /**
     * Selects which ABL file events are read: none, last, or all.
     */
    NONE,
    LAST,
    ALL
}
