package com.quavinia.nfc.procedures.dto.input.model.validation;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;

import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ValidationContractDto extends AbstractProcedureDto implements IProcedureContractDto {

    public ValidationContractDto() {
        super();
        this.events = new HashSet<>(0);
    }

    private Integer contractTariff;
    private Integer providerId;
    private String avnVersionNumber;
    private String isnVersionNumber;
    private Integer networkId;
    private Integer multivalidable;
    private String validityDurationUnit;
    private Integer validityDurationValue;
    private Boolean validityDurationRounded;
    private Integer gracePeriodBefore;
    private Integer gracePeriodAfter;
    private String partnerContractId;
    private Short debit;
    private Integer issuedByT2ProviderId;
    private ValidationInstanciationDto t2Instanciation;
    private ValidationInstanciationDto rtInstanciation;
    @Builder.Default
    private Set<ValidationEventCodeDto> events = new HashSet<>(0);

}
