package com.quavinia.nfc.procedures.dto.ouput.browse;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Used to handle events in the browse procedure output.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class BrowseOutputEventDto extends AbstractProcedureDto {

    /**
     * Equals and hashCode also compare the fields inherited from AbstractProcedureDto, not only
     * the ones declared here.
     */
    private Date      firstValidationDate;
    private Date      eventDateStamp;
    private Date      eventTimeStamp;
    /**
     * Boxed Integers let null mean the value is absent rather than zero.
     */
    private Integer   eventCode;
    private Integer   eventJourneyInterchanges;
    private Date      travelValidityEndDate;
    private Integer   eventTotalJourneys;
    private Integer   eventServiceProvider;

}
