package com.quavinia.nfc.parser.parser.enums;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import java.io.Serializable;

/**
 * Lets a counter structure constant supply its CounterStructure class, and mark itself unknown
 * when it is not recognised.
 */
public interface ICounterStructureEnum extends IKeyGenericEnum, Serializable {

    Class<? extends CounterStructure> getClazz();

    boolean isUnknown();
}
