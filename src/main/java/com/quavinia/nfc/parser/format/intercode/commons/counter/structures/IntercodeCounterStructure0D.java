package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;

/**
 * Abstract with no fields. It fixes only the STRUCTURE_0D tag and cannot be instantiated directly.
 */
public abstract class IntercodeCounterStructure0D extends IntercodeAbstractCounter  {
    public IntercodeCounterStructure0D(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_0D, previousCounterValue);
    }
}
