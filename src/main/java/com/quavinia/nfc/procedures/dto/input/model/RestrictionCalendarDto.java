package com.quavinia.nfc.procedures.dto.input.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = true)
public class RestrictionCalendarDto extends AbstractProcedureDto {

    /**
     * Jackson neither reads nor writes id, yet equals and hashCode still compare it.
     */
    @JsonIgnore
    private Long id;
    private Integer calendarId;
    private String name;
    private Set<RestrictionYearDto> calendars;
}
