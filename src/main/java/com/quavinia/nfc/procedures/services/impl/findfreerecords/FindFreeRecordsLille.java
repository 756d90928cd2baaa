package com.quavinia.nfc.procedures.services.impl.findfreerecords;

import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.enums.AidEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Recherche des zones ABL libres pour le réseau de Lille.
 */
public class FindFreeRecordsLille extends AbstractFindFreeRecordsProcedure {

    /**
     * Returns null when there is no validation event, or when its date or time stamp is missing.
     */
    private DateTime getValidationEventDateTimeIfExists(AblContractSet ablContractSet) {
        DateTime eventDateTime = null;

        // Positionnement de la date/heure de validation

        IIntercodeEventLog validationEvent = EventAccessors.getValidationEvent(ablContractSet);
        if (validationEvent != null && validationEvent.getEventDateStamp() != null && validationEvent.getEventTimeStamp() != null)
            eventDateTime = DateTimeUtils.convertToDateTime(validationEvent.getEventDateStamp(), validationEvent.getEventTimeStamp());

        return eventDateTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int findFirstFreeRecordAbl(List<AblContractSet> ablContractSets, IntercodeVersionEnum intercodeVersionEnum,
                                      NetworksEnum networksEnum, int numberFreeRecords) {

        // Stays -1 when every set is occupied and none passes isFreeSlotAbl.
        int freeIndex = -1;

        // si la liste passée en paramètre est nulle ou vide, l'index du record 1 est renvoyé.
        if (ablContractSets == null || ablContractSets.isEmpty()) {
            freeIndex = 1;

        } else if (ablContractSets.size() < numberFreeRecords) {
            // With fewer sets than slots, some record is not referenced by any set, so it is taken
            // without looking at contract contents.
            freeIndex = findUnusedRecord(ablContractSets, numberFreeRecords);
        } else {

            List<AblContractSet> ablContractSetCandidates = new ArrayList<AblContractSet>();
            for (AblContractSet ablContractSet : ablContractSets) {
                if (isFreeSlotAbl(ablContractSet)) {
                    ablContractSetCandidates.add(ablContractSet);
                }
            }

            if (!ablContractSetCandidates.isEmpty()) {

                // After sorting, the first candidate has the lowest priority key. Among equal
                // keys, one with no end date comes first, then the latest end date.
                Collections.sort(ablContractSetCandidates, new ObsoleteAblContractSetComparator());
                AblContractSet candidate = ablContractSetCandidates.get(0);
                freeIndex = candidate.getContractPointer();
            }
        }

        return freeIndex;
    }

    /**
     * {@inheritDoc}
     *
     *
     */
    @Override
    public int getFreeSlotsAbl(AblCardlet ablCardlet, AidEnum contractDto) {
        // TODO Not implemented in Lille
        return 0;
    }

    /**
     * {@inheritDoc}
     *
     * <br>
     * <br>
     * <b>Règle d'utilisation d'une zone :</b><br>
     * <br>
     * Une zone est libre sur le support d'entrée/sortie lorsque :<br>
     * - il n'y a pas de meilleur contrat,<br>
     * - ou la priorité du meilleur contrat est 'effaçable' ou 'non définie' et aucune validation n'a eu lieu dans les dernières 24 heures.<br>
     * <br>
     * Renvoie TRUE si la zone est disponible, et FALSE sinon.
     *
     */
    @Override
    public boolean isFreeSlotAbl(AblContractSet ablContractSet) {

        // Le AblContractSet est nulle
        if (ablContractSet == null || ablContractSet.getContract() == null || ablContractSet.getContract().getBestContract() == null)
            return true;

        AblContract ablContract = ablContractSet.getContract();
        DateTime eventDateTime = getValidationEventDateTimeIfExists(ablContractSet);
        // The cut-off depends on the current clock, so the same set can become free later.
        DateTime cutOff24h = new DateTime().minusHours(24);

        // Le record est libre si le contrat est 'effacable' ou 'non défini' et non validé dans les dernières 24 heures.
        if ((ablContract.getBestContract().getBestContratPriority() == PriorityEnum.UNDEFINED || ablContract.getBestContract()
                .getBestContratPriority() == PriorityEnum.ERASABLE)
                && (eventDateTime == null || !eventDateTime.isAfter(cutOff24h))) {
            return true;
        } else {
            return false;
        }

    }
}
