package com.quavinia.nfc.procedures.dto.input.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class RestrictionYearDto extends AbstractProcedureDto {
    /**
     * Skipped by Jackson, so a deserialized year has a null id; equality still includes it.
     */
    @JsonIgnore
    private Long id;
    private Integer yearId;
    private Date startDate;
    private String days;

}
