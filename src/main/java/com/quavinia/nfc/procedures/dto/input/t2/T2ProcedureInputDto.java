package com.quavinia.nfc.procedures.dto.input.t2;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.environment.T2Environment;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2AbstractStructure;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The Class T2ProcedureInputDto.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@Builder
@ToString
@NoArgsConstructor
public class T2ProcedureInputDto extends AbstractProcedureDto {

    /** The kvc. */
    private String kvc;

    /** The t 2 version. */
    private Integer t2Version;

    /** The t 2 environnement. */
    private T2Environment t2environment;

    /** The t 2 contract set. */
    private T2ContractSet t2ContractSet;

    /** The t 2 structure. */
    private T2AbstractStructure t2Structure;

    /** The free slots. */
    private List<Integer> freeSlots;

    /** The is counter A principal. */
    @Builder.Default
    private Boolean isCounterAPrincipal = true;
}
