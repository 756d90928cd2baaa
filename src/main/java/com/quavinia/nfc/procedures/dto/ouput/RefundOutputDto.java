package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Builder
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RefundOutputDto extends AbstractProcedureDto {

    private T2ProcedureOutputDto t2OutputDto;
    /**
     * Lombok exposes this as isContractRefunded() and setContractRefunded(); it defaults to false
     * if never set.
     */
    private boolean isContractRefunded;
}
