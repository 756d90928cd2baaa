package com.quavinia.nfc.procedures.dto.input.model;

/**
 * Getters only: callers cannot replace either instanciation through this type.
 */
public interface IProcedureContractDto {
    IProcedureInstanciationDto getRtInstanciation();
    IProcedureInstanciationDto getT2Instanciation();
}
