package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.services.IInscriptionProcedure;
import com.quavinia.nfc.procedures.services.IReloadingProcedure;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;

import java.util.Date;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class IssuingInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    private IssuingIssuedTicketDto ticket;

    /**
     * Transient fields are skipped by Java serialization and left out of the Lombok equals and
     * hashCode.
     */
    transient private IInscriptionProcedure inscriptionProcedure;
    transient private IReloadingProcedure reloadingProcedure;

    /**
     * Settings for making contracts erasable, keyed by an Integer.
     */
    private Map<Integer, SettingToErasableContractDto> settingToErasableContractMap;
    transient private ISettingToErasableProcedure settingToErasableProcedure;
    private IntercodeVersionEnum intercodeVersion;
    /**
     * Primitive int, so an unset value reads 0, while an unset recordNbr stays null.
     */
    private int applicationVersion;
    private Date eventDate;
    private Integer recordNbr;
    /**
     * These field names yield the getters that IProcedureCardletInputDto requires.
     */
    private AblProcedureInputDto ablInputDto;
    private T2ProcedureInputDto t2InputDto;
}
