package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality includes inherited AbstractProcedureDto fields; either output DTO may be null if the
 * builder left it unset.
 */
@Builder
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReloadingOutputDto extends AbstractProcedureDto {
    private AblProcedureOutputDto ablOutputDto;

    private T2ProcedureOutputDto t2OutputDto;
}
