package com.quavinia.nfc.procedures.dto.ouput.browse;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * DTO returned by the browse procedure.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class BrowseOutputDto extends AbstractProcedureDto {
    private Long serialNumber;
    private String label;
    private Integer counter;
    private Date validityStartDate;
    private Date validityEndDate;
    private BrowseOutputEventDto event;
    private Integer contractIntercodeVersionNumber;
    private Integer contractApplicationVersionNumber;
    private String network;
    private boolean erasable;
    private String contractProvider;
    private Integer recordNumber;
    private String contractTariff;
    private String status;
    private String origin;
    private String destination;
    /**
     * Lombok drops the "is" prefix, so the accessors are isUnknownContract() and
     * setUnknownContract(), while the builder method keeps the field name.
     */
    private boolean isUnknownContract;
    /**
     * Equality compares the array's contents, but the accessors share the array reference.
     */
    private Integer[] zonesRanks;
    /**
     * Boxed, so it stays null when unset, unlike the primitive flags.
     */
    private Boolean validity;
    private String contractSaleDevice;
    private String contractPassengerClass;
    private TimeValidityEnum timeValidityEnum;
    private Integer counterPassengerTotal;
}
