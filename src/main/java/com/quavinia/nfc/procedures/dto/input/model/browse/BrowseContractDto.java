package com.quavinia.nfc.procedures.dto.input.model.browse;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Browse contract reference object
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
public class BrowseContractDto extends AbstractProcedureDto {

    private String label;
    private Short gracePeriodAfter;
    private Short gracePeriodBefore;
    private Boolean vse;
    private String validityDurationUnit;
    /**
     * These two ints, unlike the boxed fields, cannot be null: left unset by the builder or no-arg
     * constructor, they read as 0.
     */
    private int validityDurationValue;
    private String connMaxDurationUnit;
    private int connMaxDurationValue;
}
