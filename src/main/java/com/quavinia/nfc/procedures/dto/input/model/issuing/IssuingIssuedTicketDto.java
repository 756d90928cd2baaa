package com.quavinia.nfc.procedures.dto.input.model.issuing;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.transverse.enums.setting.contract.PassengerClassEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

/*
 *
 * Procedure : Issuing
 * Article concerné : ISSUED_TICKET
 * **/
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ToString
public class IssuingIssuedTicketDto extends AbstractProcedureDto {

    /**
     * Boxed fields stay null when unset; equals and hashCode also include the fields of
     * AbstractProcedureDto.
     */
    private Long contractSerialNumber;
    private PassengerClassEnum passengerClass;
    private Short passengerTotal;
    private Integer payMethod;
    private Integer priceAmount;
    private Boolean receiptDelivered;
    /**
     * Primitive, unlike the other fields: through the builder or no-args constructor it defaults
     * to 0 rather than null, so an unset count cannot be told apart from zero.
     */
    private short issuedTicketsNumber;
    private Date saleDate;
    private Integer saleDevice;
    private Date validityEndDate;
    private Date validityStartDate;
    private String authorizedZones;
    private IssuingContractDto contract;
    private String placeByPlaOrigin2Id;
    private String placeByPlaOrigin1Id;
    private String placeByPlaVia1Id;
    private String placeByPlaDestination1Id;
    private String placeByPlaDestination2Id;
    private IssuingProviderDto provider;

}
