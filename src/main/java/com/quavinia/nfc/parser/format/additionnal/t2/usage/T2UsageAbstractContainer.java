package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;

/**
 * This is the base for every container that fits the 304-wide usageT2Data slot of T2Usage.
 */
public abstract class T2UsageAbstractContainer extends T2AbstractStructureElement {

    /**
     * Keep this equal to the size declared on usageT2Data and usageT2DataBytes in T2Usage.
     */
    public static final int DEFAULT_SIZE = 304;

}
