package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Builder
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvalidateContractOutputDto extends AbstractProcedureDto {
    private AblProcedureOutputDto ablOutputDto;
    private T2ProcedureOutputDto t2OutputDto;
    /**
     * Primitive, so an unset instanceId reads as 0, not null; the two output DTOs default to null.
     */
    private long instanceId;
}
