package com.quavinia.nfc.procedures.dto.input.model.validation;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Hash covers all fields, so mutating one inside an events set breaks lookups.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public final class ValidationEventCodeDto extends AbstractProcedureDto {
    private Short id;
    private String eventCode;
    private Set<Integer> intercodeDataIds;

}
