package com.quavinia.nfc.parser.format.commons.contract.counter;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * 
 * Abstract base class for counter structures
 * 
 */
public abstract class CounterStructure extends AbstractStructureElement {

    /** Counter structure type */
    private final ICounterStructureEnum counterStructure;

    /**
     * Constructor
     * 
     * @param counterStructure
     *            counter structure
     */
    public CounterStructure(ICounterStructureEnum counterStructure) {
        // The structure type is fixed at construction and never changes afterwards. It is not
        // checked, so a null argument stays null.
        super();
        this.counterStructure = counterStructure;
    }

    /**
     * @return the counterStructure
     */
    public ICounterStructureEnum getCounterStructure() {
        return counterStructure;
    }

}
