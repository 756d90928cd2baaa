package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import org.joda.time.DateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates the accessors, builder and constructors. Equality and hashCode cover these four
 * fields plus the superclass's canEqual check.
 */
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Builder
@Data
public class AcceptanceInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {
    private DateTime                    currentDate;
    private AcceptanceContractDto       contract;
    private AblProcedureInputDto        ablInputDto;
    private T2ProcedureInputDto         t2InputDto;

}
