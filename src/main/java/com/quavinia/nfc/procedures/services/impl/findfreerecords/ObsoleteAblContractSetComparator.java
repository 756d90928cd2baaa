package com.quavinia.nfc.procedures.services.impl.findfreerecords;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;

import java.util.Comparator;
import java.util.Date;

import org.joda.time.DateTimeComparator;

/**
 * Sorts the best candidate to overwrite first. The order is ascending best-contract priority key,
 * then no end date, then latest validity end date.
 */
public class ObsoleteAblContractSetComparator implements Comparator<AblContractSet> {

    private int compareBestContractPriority(AblContractSet a1, AblContractSet a2) {
        PriorityEnum priorityA1 = a1.getContract().getBestContract().getBestContratPriority();
        PriorityEnum priorityA2 = a2.getContract().getBestContract().getBestContratPriority();
        // A lower priority key sorts first.
        return Integer.compare(priorityA1.getKey(), priorityA2.getKey());

    }

    private int compareValidityEndDate(AblContractSet a1, AblContractSet a2) {
        // Ordre inverse : la date de fin de validité la plus tardive en premier.
        Date a1CopyValidityEndDate = DateTimeUtils.convertToDate(a1.getContract().getContract().getContractValidityEndDate(), null, true);
        Date a2CopyValidityEndDate = DateTimeUtils.convertToDate(a2.getContract().getContract().getContractValidityEndDate(), null, true);

        // The arguments are swapped, which gives descending order.
        return DateTimeComparator.getInstance().compare(a2CopyValidityEndDate, a1CopyValidityEndDate);

    }

    @Override
    public int compare(AblContractSet a1, AblContractSet a2) {
        // Throws if either set lacks a contract or a best contract. The inner contract, however,
        // may be null.
        Assert.getInstance().notNull(a1).notNull(a1.getContract()).notNull(a1.getContract().getBestContract()).notNull(a2)
                .notNull(a2.getContract()).notNull(a2.getContract().getBestContract());
        int compareResult = 0;

        // 1. Priorités
        compareResult = compareBestContractPriority(a1, a2);

        // 2. A priorité égale, les dates de fin de validité
        if (compareResult == 0) {
            // Un contrat sans date de fin de validité passe avant un contrat qui en possède une
            boolean a1ContractHasNoEndDate = a1.getContract().getContract() == null
                    || a1.getContract().getContract().getContractValidityEndDate() == null;
            boolean a2ContractHasNoEndDate = a2.getContract().getContract() == null
                    || a2.getContract().getContract().getContractValidityEndDate() == null;

            if (a1ContractHasNoEndDate && !a2ContractHasNoEndDate) {
                compareResult = -1;
            } else if (!a1ContractHasNoEndDate && a2ContractHasNoEndDate) {
                compareResult = 1;
            } else if (a1ContractHasNoEndDate) {
                compareResult = 0;
            } else {
                compareResult = compareValidityEndDate(a1, a2);
            }
        }

        return compareResult;
    }

}
