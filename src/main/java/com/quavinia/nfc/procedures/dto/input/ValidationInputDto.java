package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;

import org.joda.time.DateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The Class ValidationInputDto.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ValidationInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    /** The current date */
    private DateTime currentDate;

    /** The contract */
    private ValidationContractDto contract;

    /** The setting to erasable contract. */
    private SettingToErasableContractDto settingToErasableContract;

    /** The setting to erasable procedure. */
    private transient ISettingToErasableProcedure settingToErasableProcedure;

    /** The event location id. */
    private String eventLocationId;

    /** The event location coding id. */
    private Short eventLocationCodingId;

    /** The event destination. */
    private String eventDestination;

    /** The is validation secured. */
    private boolean isValidationSecured;

    /** The is accepted as connection. */
    private boolean isAcceptedAsConnection;

    /** The event provider code. */
    private Integer eventProviderCode;

    /** The event transport code. */
    private Integer eventTransportCode;

    /** The event transport type. */
    private Integer eventTransportType;

    /** The abl input dto */
    private AblProcedureInputDto ablInputDto;
    
    /** The t2 input dto */
    private T2ProcedureInputDto t2InputDto;

    /** The event total journeys. */
    private Integer eventTotalJourneys;
}
