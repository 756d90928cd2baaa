package com.quavinia.nfc.parser.format.proprietary.enums;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.CtsCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.UnknownCounterStructure;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/** Proprietary counter types enum */
public enum ProprietaryCounterStructureEnum implements ICounterStructureEnum {

    /** When the Metacounter structure field of a CTC record is set to 9999, the CtC counter corresponds to a counter value.
     *  The CtC counter is an integer type stored on 3 bytes. */
    STRUCTURE_INTEGER(9999, IntegerCounterStructure.class),

    /** When the Structure field is set to 9998, the structure is called CTS (Complete Transport Solution). */
    STRUCTURE_CTS(9998, CtsCounterStructure.class),

    /** When Structure field is none of the above values or null. */
    STRUCTURE_UNKNOWN(-1, UnknownCounterStructure.class);

    /**
     * Structure field value matched against the record. 9999 and 9998 select a layout. -1 is never
     * a structure field value; it only marks the fallback entry.
     */
    private final int id;
    /**
     * Class instantiated to hold the 24-bit counter content. Each class passes its own constant
     * back to CounterStructure in its constructor, so the two must stay paired.
     */
    private final Class<? extends CounterStructure> clazz;

    ProprietaryCounterStructureEnum(final int pId, final Class<? extends CounterStructure> pClazz) {
        this.id = pId;
        this.clazz = pClazz;
    }

    @Override
    public Class<? extends CounterStructure> getClazz() {
        return clazz;
    }

    @Override
    public int getKey() {
        return id;
    }

    @Override
    public boolean isUnknown() {
        return this == STRUCTURE_UNKNOWN;
    }
}
