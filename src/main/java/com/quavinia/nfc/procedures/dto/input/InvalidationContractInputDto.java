package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import org.joda.time.DateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The Lombok getters for ablInputDto and t2InputDto implement IProcedureCardletInputDto, so
 * renaming either field breaks the interface.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InvalidationContractInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto{
    private DateTime currentDate;
    private AblProcedureInputDto ablInputDto;
    private T2ProcedureInputDto t2InputDto;
}
