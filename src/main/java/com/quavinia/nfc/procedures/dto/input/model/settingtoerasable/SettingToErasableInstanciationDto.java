package com.quavinia.nfc.procedures.dto.input.model.settingtoerasable;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureInstanciationDto;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Instanciation for setting a contract to erasable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SettingToErasableInstanciationDto extends AbstractProcedureDto implements IProcedureInstanciationDto {

    private Short id;

    private TypeInstanciationEnum type;

    /**
     * Typed by the interface, so either counter accepts any enum that implements it.
     */
    private ICounterStructureEnum counterA;

    private ICounterStructureEnum counterB;
}
