package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounterPassengers;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterPassengersStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterPassengersStructure1F;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * Maps a counter structure identifier to the class that parses it.
 */
public enum IntercodeCounterPassengersStructureEnum implements ICounterStructureEnum {
    /**
     * UNKNOWN is the only constant with id -1 and a null class. A key read as a non-negative value
     * therefore never resolves to it.
     */
    UNKNOWN(-1, null),
    STRUCTURE_00(0x0, IntercodeCounterPassengersStructure00.class),
    STRUCTURE_1F(0x1F, IntercodeCounterPassengersStructure1F.class);

    private final int id;
    private final Class<? extends IntercodeAbstractCounterPassengers> clazz;

    IntercodeCounterPassengersStructureEnum(int id, Class<? extends IntercodeAbstractCounterPassengers> clazz) {
        this.id = id;
        this.clazz = clazz;
    }

    /**
     * Getter of clazz.
     *
     * @return the clazz
     */
    @Override
    public Class<? extends IntercodeAbstractCounterPassengers> getClazz() {
        return this.clazz;
    }

    @Override
    public int getKey() {
        return this.id;
    }

    /**
     * This is true only for UNKNOWN, the single constant with id -1.
     */
    @Override
    public boolean isUnknown() {
        return this.id == -1;
    }

}
