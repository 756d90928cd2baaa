package com.quavinia.nfc.procedures.services.impl.findfreerecords;

import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.util.ContractStatusUtils;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.transverse.enums.AidEnum;
import com.quavinia.nfc.transverse.enums.contract.PriorityRttifEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public final class FindFreeRecordsProcedureNavigo2013Impl extends AbstractFindFreeRecordsProcedure {

    /**
     * {@inheritDoc}
     *
     *
     */
    @Override
    public int findFirstFreeRecordAbl(List<AblContractSet> ablContractSets, IntercodeVersionEnum intercodeVersionEnum, NetworksEnum networksEnum,
                                      final int numberFreeRecords) {
        // Both enums are required, even though the version and network are only used after the
        // simpler checks below.
        Assert.getInstance().notNull(intercodeVersionEnum).notNull(networksEnum);
        // si la liste passée en paramètre est nulle ou vide, l'index du contract pointer à 1 est renvoyé.
        if (ablContractSets == null || ablContractSets.isEmpty()) {
            return 1;
        }

        // Fewer sets than slots means at least one record is unreferenced, and it is used before
        // anything else.
        if (ablContractSets.size() < numberFreeRecords) {
            return findUnusedRecord(ablContractSets, numberFreeRecords);
        }

        // On priorise l'index des contractPointer sans meilleur contrat.
        for (AblContractSet ablContractSet : ablContractSets) {
            // Si l'AblContract n'a pas de meilleur contrat ...
            if (ablContractSet.getContract() != null && ablContractSet.getContract().getBestContract() == null) {
                // On retourne l'index du contractPointer
                return ablContractSet.getContractPointer();
            }
        }

        // The search order is: sets with no best contract, then (for STI only) ERASABLE priority,
        // then INVALIDATED priority, then the invalidated-or-suspended contract status. If none
        // match, -1 is returned.
        if (NetworksEnum.STI.equals(networksEnum)) {
            // Si le réseau est STI, on cherche selon la priorité du meilleur contrat.

            // Traitement PRIORITY ERASABLE en premiere priorité
            for (AblContractSet ablContractSet : ablContractSets) {
                // Reaching here means any set with a contract has a non-null best contract,
                // because the loop above returns on a null one. Priorities are compared by key.
                if (ablContractSet.getContract() != null && PriorityRttifEnum.ERASABLE
                        .getKey() == ablContractSet.getContract().getBestContract().getBestContratPriority().getKey()) {
                    // On retourne l'index.
                    return ablContractSet.getContractPointer();
                }
            }

            // Traitement PRIORITY INVALID en second
            for (AblContractSet ablContractSet : ablContractSets) {
                if (ablContractSet.getContract() != null && PriorityRttifEnum.INVALIDATED
                        .getKey() == ablContractSet.getContract().getBestContract().getBestContratPriority().getKey()) {
                    // On retourne l'index.
                    return ablContractSet.getContractPointer();
                }
            }
        }

        // The status key depends on both the Intercode version and the network.
        int statusKey = ContractStatusUtils.getInvalidadtedOrSuspendedKey(intercodeVersionEnum, networksEnum);

        for (AblContractSet ablContractSet : ablContractSets) {
            if (ablContractSet.getContract() != null && ablContractSet.getContract().getContract() != null && statusKey == ablContractSet
                    .getContract().getContract().getContractStatus().getKey()) {
                return ablContractSet.getContractPointer();
            }
        }

        // Si aucun record n'est trouvé, nous retournons -1
        return -1;
    }

    /**
     * {@inheritDoc}
     *
     *
     */
    @Override
    public int getFreeSlotsAbl(AblCardlet ablCardlet, AidEnum contractDto) {

        // Seule l'AID ABL de l'IDF est traitée.
        if (AidEnum.ABL_IDF == contractDto) {

            int freeSlots = 0;
            int nbUsedSlots = 0;
            // The caller must pass an ablCardlet with a structure. Null sets inside the list count
            // as free.
            List<AblContractSet> sets = ablCardlet.getStructure().getAblContractSet();
            if (sets != null && !sets.isEmpty()) {
                for (AblContractSet set : sets) {

                    if (!isFreeSlotAbl(set)) {
                        nbUsedSlots++;
                    }
                }
            }

            // 4 zones ABL au total.
            freeSlots = 4 - nbUsedSlots;

            if (freeSlots < 0) {
                freeSlots = 0;
            }

            return freeSlots;
        }

        // Par défaut, aucun slots disponibles
        return 0;
    }

    /**
     * <b>Règle d'utilisation d'une zone :</b><br>
     * Une zone est libre lorsque :<br>
     * - le AblContractSet ou son contrat est nul,<br>
     * - l'index du record est nul (= 0x00, c'est-à-dire implicitement, on ne pointe sur aucune sous-zone),<br>
     * - le compteur 0C n'a compté aucun contrat et la période ntcip augmentée de 2 heures est dépassée.<br>
     * <br>
     * Renvoie TRUE si la zone est disponible, et FALSE sinon.<br>
     * <br>
     * Dans les codes ci-dessous, ntcip signifie "Not Taken Into Account Period".
     * 
     * @deprecated (to listener)
     */
    @Override
    @Deprecated
    public boolean isFreeSlotAbl(AblContractSet ablContractSet) {

        // Le AblContractSet est nulle
        if (ablContractSet == null) {
            return true;
        }

        // Aucun contrat pour ce AblContractSet.
        if (ablContractSet.getContract() == null) {
            return true;
        }

        // L'index du contract pointer est à 0, aucun slot alloué pour ce record, donc slot libre.
        if (ablContractSet.getContractPointer() == 0) {
            return true;
        }

        IIntercodeContract contract = ablContractSet.getContract().getContract();

        AblCounter counter = ablContractSet.getCounter();

        // Seul le compteur de structure 0C est traité
        if (counter.getCounterStructure() instanceof IntercodeCounterStructure0C) {

            IntercodeCounterStructure0C counter0C = (IntercodeCounterStructure0C) counter.getCounterStructure();

            DateTime ntcip = null;

            // Si le compteur indique un premier horodatage, ntcip = début de validité du contrat + n * 15 minutes,
            // ou la date du premier horodatage de l'événement si elle en est distante de moins de 15 minutes.
            if (counter0C.getCounterRelativeFirstStamp15Mn() != 0 && contract != null) {
                // The counter counts in 15-minute steps. For example, a value of 4 puts ntcip 60
                // minutes after the contract validity start.
                int add15Mn = counter0C.getCounterRelativeFirstStamp15Mn() * 15;
                ntcip = new DateTime(contract.getContractValidityStartDate()).plusMinutes(add15Mn);

                if (ablContractSet.getEvents() != null && !ablContractSet.getEvents().isEmpty()) {
                    // Only the first event is examined. It must be an AblEventSet holding an
                    // IntercodeEventLogV2.
                    AblEventSet ablEventSet = ablContractSet.getEvents().get(0);
                    IntercodeEventLogV2 eventLogV2 = (IntercodeEventLogV2) ablEventSet.getEvent();
                    if (eventLogV2.getEventDataDateFirstStamp() != null && eventLogV2.getEventDataTimeFirstStamp() != null) {
                        Date eventFirstStampDate = DateTimeUtils.convertToDate(eventLogV2.getEventDataDateFirstStamp(),
                                eventLogV2.getEventDataTimeFirstStamp());
                        // minutesBetween(first stamp, ntcip) is below 15 whenever the first stamp
                        // is later than ntcip or less than 15 minutes earlier. Take ntcip at
                        // 10:00: a first stamp at 09:50 (10 minutes) replaces it, while one at
                        // 09:40 (20 minutes) does not.
                        if (Minutes.minutesBetween(LocalDateTime.fromDateFields(eventFirstStampDate), LocalDateTime.fromDateFields(ntcip.toDate()))
                                .getMinutes() < 15)
                            ntcip = new DateTime(eventFirstStampDate);
                    }
                }
            }

            // Fin de la période : ntcip + 2 heures
            DateTime notAllowedDate = null;
            if (ntcip != null) {
                // For example, ntcip at 10:00 keeps the slot used until after 12:00.
                notAllowedDate = ntcip.plusHours(2);
            }

            // With a zero first-stamp counter, ntcip stays null, so the slot is never free here.
            if (counter0C.getCounterContractCount() == 0) {

                // On charge la date à maintenant
                DateTime now = new DateTime(new Date());

                // Libre si la période est dépassée.
                if (notAllowedDate != null && notAllowedDate.isBefore(now)) {
                    return true;
                }
            }
        }

        return false;
    }

}
