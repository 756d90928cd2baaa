package com.quavinia.nfc.procedures.dto.input.model.issuing;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Provider information.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
public class IssuingProviderDto extends AbstractProcedureDto {

    /**
     * Writing any constructor removes Java's implicit no-argument one, so this keeps a no-argument
     * way to create the DTO and fill it through setters.
     */
    public IssuingProviderDto() {
    }

    public IssuingProviderDto(Integer providerId, String avnVersionNumber, String isnVersionNumber, Integer networkId) {
        this.providerId = providerId;
        this.avnVersionNumber = avnVersionNumber;
        this.isnVersionNumber = isnVersionNumber;
        this.networkId = networkId;
    }

    private Integer providerId;

    private String avnVersionNumber;

    private String isnVersionNumber;

    private Integer networkId;
}
