package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code include inherited AbstractProcedureDto fields. Both outputs stay null
 * unless set.
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ValidationOutputDto extends AbstractProcedureDto {

    private AblProcedureOutputDto ablOutputDto;

    private T2ProcedureOutputDto t2OutputDto;
}
