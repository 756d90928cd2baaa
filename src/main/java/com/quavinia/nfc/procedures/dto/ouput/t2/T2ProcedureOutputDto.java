package com.quavinia.nfc.procedures.dto.ouput.t2;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * T2 procedure output. Equality also compares the inherited fields, not only the contract set.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class T2ProcedureOutputDto extends AbstractProcedureDto {

    private T2ContractSet t2ContractSet;

}
