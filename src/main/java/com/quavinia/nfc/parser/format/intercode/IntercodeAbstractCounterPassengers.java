package com.quavinia.nfc.parser.format.intercode;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

public abstract class IntercodeAbstractCounterPassengers extends CounterStructure {
    /**
     * Described to the parser as index 1, size 5; the setter stores any int without checking it
     * against that size.
     */
    @StructureDescription(index = 1, size = 5)
    private int counterPassengerStructure;

    public IntercodeAbstractCounterPassengers(ICounterStructureEnum icse) {
        super(icse);
    }

    public int getCounterPassengerStructure() {
        return counterPassengerStructure;
    }

    public void setCounterPassengerStructure(int counterPassengerStructure) {
        this.counterPassengerStructure = counterPassengerStructure;
    }
}
