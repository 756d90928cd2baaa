package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounterPassengers;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterPassengersStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Same 24-bit layout as passenger structure 00, but the 19 count bits are kept whole as one String
 * instead of three ints.
 */
public final class IntercodeCounterPassengersStructure1F extends IntercodeAbstractCounterPassengers {

    @StructureDescription(index = 1, size = 5)
    private int counterPassengerStructure;
    /**
     * 19 bits, matching 7+6+6 in passenger structure 00.
     */
    @StructureDescription(index = 0, size = 19)
    private String counterPassengers;

    public IntercodeCounterPassengersStructure1F() {
        super(IntercodeCounterPassengersStructureEnum.STRUCTURE_1F);
    }

    public int getCounterPassengerStructure() {
        return counterPassengerStructure;
    }

    public String getCounterPassengers() {
        return counterPassengers;
    }

    public void setCounterPassengerStructure(int counterPassengerStructure) {
        this.counterPassengerStructure = counterPassengerStructure;
    }

    public void setCounterPassengers(String counterPassengers) {
        this.counterPassengers = counterPassengers;
    }
}
