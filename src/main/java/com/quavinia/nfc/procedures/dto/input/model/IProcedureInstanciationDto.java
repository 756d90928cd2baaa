package com.quavinia.nfc.procedures.dto.input.model;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * Exposes counter A only, typed by interface so any implementing enum fits.
 */
public interface IProcedureInstanciationDto {
    ICounterStructureEnum getCounterA();
}
