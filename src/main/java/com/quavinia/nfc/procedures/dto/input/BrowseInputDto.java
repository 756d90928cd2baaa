package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates the accessors, builder and constructors. Equality includes the superclass
 * check, so it never equals an AcceptanceInputDto.
 */
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Data
@Builder
public class BrowseInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    private AblProcedureInputDto ablInputDto;
    private T2ProcedureInputDto t2InputDto;
    private BrowseContractDto browseContractDto;
}
