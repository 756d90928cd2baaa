package com.quavinia.nfc.procedures.dto.input.model.browse;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
@EqualsAndHashCode(callSuper = true)
public class BrowseInputEventDto extends AbstractProcedureDto {

    /**
     * The generated getters and setters pass the same Date object in and out, so changing it
     * elsewhere changes this DTO.
     */
    private Date eventDateStamp;
    private Date eventTimeStamp;
    private Date travelValidityEndDate;
}
