package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

/**
 * Gives access to the ABL and T2 inputs of any implementing procedure DTO.
 */
public interface IProcedureCardletInputDto {
    AblProcedureInputDto getAblInputDto();
    T2ProcedureInputDto getT2InputDto();
}
