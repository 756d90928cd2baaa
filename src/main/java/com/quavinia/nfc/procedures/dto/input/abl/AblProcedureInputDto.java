package com.quavinia.nfc.procedures.dto.input.abl;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblAbstractStructure;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Equality and hashing include the superclass fields. The builder and all-args constructor cover
 * only the fields declared here, so inherited fields must be set afterwards through setters;
 * numberOfContractRecord defaults to 0 when left unset.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class AblProcedureInputDto extends AbstractProcedureDto {
    /**
     * Intercode Event logs (last)
     */
    private IntercodeEventLogV2 lastIntercodeEventLog;
    /**
     * Ligne correspondante de la table des Contrats
     */
    private AblContractSet ablContractSet;
    /**
     * Liste des ABL
     */
    private List<AblEventSet> listAblEventSet;
    /**
     * Structure Additionnelle
     */
    private AblAbstractStructure ablStructure;
    /**
     * Enveloppe
     */
    private IIntercodeEnvironment intercodeEnvironment;
    /**
     * Nombre de ligne dans la table des contrats
     */
    private int numberOfContractRecord;
}
