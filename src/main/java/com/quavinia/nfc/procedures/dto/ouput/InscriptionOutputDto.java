package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality includes AbstractProcedureDto's fields; intercodeContract stays null unless set via
 * builder or setter.
 */
@Builder
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InscriptionOutputDto extends AbstractProcedureDto {

    private IIntercodeContract intercodeContract;

}
