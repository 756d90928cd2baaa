package com.quavinia.nfc.procedures.dto.input.model.settingtoerasable;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;
import com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Informations associated to a contract to be set to erasable.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
public class SettingToErasableContractDto extends AbstractProcedureDto implements IProcedureContractDto {

    public SettingToErasableContractDto(Integer contractTariff, String partnerContractId, TimeUnitEnum validityDurationUnit, Boolean validityDurationRounded, Short validityDurationValue, Short gracePeriodAfter, Short delayBeforeDeletion, SettingToErasableInstanciationDto t2Instanciation, SettingToErasableInstanciationDto rtInstanciation) {
        this.contractTariff = contractTariff;
        this.partnerContractId = partnerContractId;
        this.validityDurationUnit = validityDurationUnit;
        this.validityDurationRounded = validityDurationRounded;
        this.validityDurationValue = validityDurationValue;
        this.gracePeriodAfter = gracePeriodAfter;
        this.delayBeforeDeletion = delayBeforeDeletion;
        this.t2Instanciation = t2Instanciation;
        this.rtInstanciation = rtInstanciation;
    }

    /**
     * Keeps a no-argument constructor, which Java would otherwise drop because the all-arguments
     * one is declared.
     */
    public SettingToErasableContractDto() {
    }

    private Integer contractTariff;

    private String partnerContractId;

    private TimeUnitEnum validityDurationUnit;

    private Boolean validityDurationRounded;

    private Short validityDurationValue;

    private Short gracePeriodAfter;

    private Short delayBeforeDeletion;

    /**
     * Both instanciations share one type, so a builder call that swaps them still compiles.
     */
    private SettingToErasableInstanciationDto t2Instanciation;

    private SettingToErasableInstanciationDto rtInstanciation;
}
