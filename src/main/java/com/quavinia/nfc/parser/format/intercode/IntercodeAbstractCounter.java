package com.quavinia.nfc.parser.format.intercode;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * Abstract counter whose counterLastLoad is fixed at construction; there is no setter, so
 * subclasses pass it through this constructor.
 */
public abstract class IntercodeAbstractCounter extends CounterStructure {
    private final Integer counterLastLoad;

    public IntercodeAbstractCounter(ICounterStructureEnum icse, Integer counterLastLoad) {
        super(icse);
        this.counterLastLoad = counterLastLoad;
    }

    public Integer getCounterLastLoad() {
        return counterLastLoad;
    }
}
