package com.quavinia.nfc.procedures.dto.input.model.acceptance;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureInstanciationDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes the generated equals and hashCode also compare AbstractProcedureDto's
 * fields, not only these three.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AcceptanceInstanciationDto extends AbstractProcedureDto implements IProcedureInstanciationDto {

    private Short id;
    private ICounterStructureEnum counterA;
    private ICounterStructureEnum counterB;

}
