package com.quavinia.nfc.procedures.dto.input.model.invalidation;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureInstanciationDto;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Only the implicit no-args constructor exists, so fields are filled through setters. Equality
 * also compares the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InvalidationInstanciationDto extends AbstractProcedureDto implements IProcedureInstanciationDto {
    private Short id;
    private TypeInstanciationEnum type;
    private ICounterStructureEnum counterA;
}
