package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Classe Setting To Erasable input class
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SettingToErasableInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    private Date currentDate;
    private SettingToErasableContractDto contract;
    /**
     * Primitive, so it is false when the builder or no-args constructor does not set it, unlike
     * the nullable fields.
     */
    private boolean issuingKeyAvailable;

    /**
     * Unset cardlet inputs stay null, since Lombok adds no null checks here.
     */
    private AblProcedureInputDto ablInputDto;
    private T2ProcedureInputDto t2InputDto;

}
