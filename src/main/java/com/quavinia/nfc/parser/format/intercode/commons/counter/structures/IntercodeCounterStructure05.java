package com.quavinia.nfc.parser.format.intercode.commons.counter.structures;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;

/**
 * Abstract with no fields. It fixes only the STRUCTURE_05 tag and cannot be instantiated directly.
 */
public abstract class IntercodeCounterStructure05 extends IntercodeAbstractCounter {


    public IntercodeCounterStructure05(Integer previousCounterValue) {
        super(IntercodeCounterStructureEnum.STRUCTURE_05, previousCounterValue);
    }
}
