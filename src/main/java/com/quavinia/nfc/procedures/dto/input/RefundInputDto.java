package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality includes the AbstractProcedureDto fields, so two refunds that differ only there are
 * unequal.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class RefundInputDto extends AbstractProcedureDto implements IProcedureCardletInputDto {

    /**
     * The builder leaves unset inputs null, so either cardlet input may be absent.
     */
    private AblProcedureInputDto ablInputDto;

    private T2ProcedureInputDto t2InputDto;

    private Date currentDate;
}
