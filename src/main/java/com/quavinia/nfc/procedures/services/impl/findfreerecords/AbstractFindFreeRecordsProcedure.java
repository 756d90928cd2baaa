package com.quavinia.nfc.procedures.services.impl.findfreerecords;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractFindFreeRecordsProcedure implements IFindFreeRecordsProcedure {
    /**
     * Search for an unused record : returns an index between 1 and the number of slots that no contract pointer uses.
     *
     * @param sets   liste de AblContractSet (décoder)
     * @param slots nombre de zones ABL dans ledit support
     *
     * @return the contract index records not used.
     */
    protected int findUnusedRecord(List<AblContractSet> sets, int slots) {
        // Candidate indexes run from 1 to slots. A contract pointer outside that range removes
        // nothing.
        Set<Integer> recordsIndexes = new HashSet<Integer>(slots);
        // on prépare une HashSet pour toutes les zones disponibles
        for (int i = 1; i <= slots; i++) {
            recordsIndexes.add(i);
        }

        // on retire les records occupés
        for (AblContractSet set : sets) {
            recordsIndexes.remove(set.getContractPointer());
        }

        // on retourne le premier élément non utilisé
        return recordsIndexes.iterator().next();
    }
}
