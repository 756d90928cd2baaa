package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Subclasses must supply the contract transaction number; equality also compares superclass
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class ContractSerialNumberInputDto extends AbstractProcedureDto {
    private String aid;
    private String calypsoSerialNumber;
    private Date saleDate;

    public abstract Integer getContractTransactionNumber();
}
