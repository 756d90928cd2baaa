package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality includes the AbstractProcedureDto fields. The all-args constructor backs the builder.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ReloadingInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    /**
     * Boxed Integer is null when not set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer recordNbr;

    private IssuingIssuedTicketDto issuingIssuedTicketDto;

    private AblProcedureInputDto ablInputDto;

    private T2ProcedureInputDto t2InputDto;
}
