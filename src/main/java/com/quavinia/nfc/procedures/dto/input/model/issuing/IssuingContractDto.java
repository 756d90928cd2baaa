package com.quavinia.nfc.procedures.dto.input.model.issuing;

import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class IssuingContractDto extends AbstractProcedureDto implements IProcedureContractDto {

    private Integer contractTariff;
    private Integer providerId;
    private String avnVersionNumber;
    private String isnVersionNumber;
    private Integer networkId;
    private String partnerContractId;
    private Short debit;
    private Short delayBeforeDeletion;
    private String name;
    private PriorityEnum priority;

    private IssuingInstanciationDto t2Instanciation;
    private IssuingInstanciationDto rtInstanciation;
    /**
     * This is separate from providerId, and either may be null.
     */
    private Integer issuedByT2ProviderId;
}
