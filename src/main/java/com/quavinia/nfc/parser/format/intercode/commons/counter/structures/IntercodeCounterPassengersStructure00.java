package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounterPassengers;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterPassengersStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Passenger counter made of three counts plus a 5-bit structure tag. The widths add up to 24 bits:
 * 7+6+6+5.
 */
public final class IntercodeCounterPassengersStructure00 extends IntercodeAbstractCounterPassengers {

    /**
     * Declared first, but it has the highest index, so by index it follows the 19 bits of counts.
     */
    @StructureDescription(index = 3, size = 5)
    private int counterPassengerStructure;
    /**
     * 7 bits, so 0..127.
     */
    @StructureDescription(index = 0, size = 7)
    private int counterPassengersValidations;
    /**
     * 6 bits each for adults and kids, so 0..63 each.
     */
    @StructureDescription(index = 1, size = 6)
    private int counterPassengersAdults;
    @StructureDescription(index = 2, size = 6)
    private int counterPassengersKids;

    public IntercodeCounterPassengersStructure00() {
        super(IntercodeCounterPassengersStructureEnum.STRUCTURE_00);
    }

    public int getCounterPassengerStructure() {
        return counterPassengerStructure;
    }

    public int getCounterPassengersAdults() {
        return counterPassengersAdults;
    }

    public int getCounterPassengersKids() {
        return counterPassengersKids;
    }

    public int getCounterPassengersValidations() {
        return counterPassengersValidations;
    }

    public void setCounterPassengerStructure(int counterPassengerStructure) {
        this.counterPassengerStructure = counterPassengerStructure;
    }

    public void setCounterPassengersAdults(int counterPassengersAdults) {
        this.counterPassengersAdults = counterPassengersAdults;
    }

    public void setCounterPassengersKids(int counterPassengersKids) {
        this.counterPassengersKids = counterPassengersKids;
    }

    public void setCounterPassengersValidations(int counterPassengersValidations) {
        this.counterPassengersValidations = counterPassengersValidations;
    }
}
