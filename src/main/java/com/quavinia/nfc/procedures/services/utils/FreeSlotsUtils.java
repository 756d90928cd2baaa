package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.dto.t2.T2AbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;

import java.util.Date;

import org.joda.time.DateTime;

@SuppressWarnings("PMD.UseUtilityClass")
public final class FreeSlotsUtils {

    private FreeSlotsUtils() {
    }

    /**
     * Récupère le nombre de slots libres sur le support.
     * @param cardletDto The cardlet
     * @return int  the number of free slot
     * @throws ParserException if an error occurs while parsing the data
     */
    public static int getFreeSlotsT2(T2CardletDto cardletDto) throws ParserException {
        // A cardlet without a structure has zero free slots. Each contract set is parsed before it
        // is tested, so a ParserException on any set aborts the whole count.
        int result = 0;
        T2AbstractStructureDto structure = cardletDto.getStructure();
        if (structure != null) {
            for (T2ContractSetDto c : cardletDto.getStructure().getContracts()) {
                T2ContractSet contractSet = new T2ContractSet();
                contractSet.parse(c);
                if (isT2FreeSlot(contractSet)) {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * Détermine si un slot du support T2 est libre ou non.
     * un slot est libre si l'une des conditions suivant est remplie :
     *    <ul>
     *        <li>Tout T2 : Date Limite < = date du jour</li>
     *        <li>Tout T2 : T2_fournisseur = 00 ou FFFF</li>
     *        <li>Un abonnement T2 effacé: (T2_dateEffacementMax < = dateJour) et
     *            (T2_dateEffacementMax != @dateMin) et (T2_dateEffacementMax != 0)</li>
     *        <li>Ticket à puce prépayé T2 : (T2_dateEffacementMax == @dateMin) et
     *            (T2_dateDernUsageEffectif != @dateMin) et
     *            (T2_dateDernUsageEffectif <= dateJour)</li>
     *    </ul>
     *
     * @param t2ContractSet contractSet
     * @return boolean true si le slot est libre sinon false
     */
    public static boolean isT2FreeSlot(T2ContractSet t2ContractSet) {
        // Every early return below means free; only the final fall-through reports an occupied
        // slot.
        boolean result = true;

        // A missing set or a missing contract counts as a free slot.
        if (t2ContractSet == null || t2ContractSet.getContract() == null) {
            return result;
        }

        T2Contract t2Contract = t2ContractSet.getContract();

        // Midnight today in the default time zone. Each "on or before today" rule is written as
        // before-or-equals against this instant. A provider of 0 or 65535 (0xFFFF) also frees the
        // slot.
        Date now = new DateTime().withTimeAtStartOfDay().toDate();

        // Tout T2
        if (t2Contract.getContractT2LimitDateReverse().before(now)
                || t2Contract.getContractT2LimitDateReverse().equals(now)
                || t2Contract.getContractT2Provider() == 0
                || t2Contract.getContractT2Provider() == 65535) {
            return result;
        }

        // Un abonnement T2 effacé
        /*    (T2_dateEffacementMax < = dateJour) et
        (T2_dateEffacementMax != @dateMin) et (T2_dateEffacementMax != 0) */
        Date dateEffacementMax = t2Contract.getContractT2EraseDateReverse();
        // An erase date equal to this minimum is not treated as an erasure here; it marks the
        // prepaid ticket case tested at the end.
        Date dateMin = Constants.getErasableDateMin().toDate();
        if (dateEffacementMax != null && !dateEffacementMax.equals(dateMin) &&
                (dateEffacementMax.before(now) || dateEffacementMax.equals(now))) {
            result = true;
            return result;
        }

        // Ticket à puce prépayé T2 : statut ERASABLE
        if (t2Contract.getContractT2Status() == ContractStatusEnumV2.ERASABLE) {
            result = true;
            return result;
        }

        // KVC non nul et hors de la plage 8 à 15
        int authentDateMarkerKVC = Integer.parseInt(t2Contract.getContractT2AuthenticatorKVC(), 16);
        // KVC is read as hexadecimal. "0A" gives 10, which this rule leaves occupied, while "10"
        // gives 16, which frees the slot. A null or non-hex value throws NumberFormatException.
        if (authentDateMarkerKVC != 0 && (authentDateMarkerKVC < 8 || authentDateMarkerKVC > 15)) {
            result = true;
            return result;
        }


        // Ticket à puce prépayé T2
        // (T2_dateEffacementMax == @dateMin)
        // et (T2_dateDernUsageEffectif != @dateMin) et (T2_dateDernUsageEffectif <= dateJour)
        if (dateEffacementMax != null && dateEffacementMax.equals(dateMin)) {

            // Reached only when the erase date equals the minimum. The slot is free only if the
            // usage's erasable date is set, differs from the minimum and is on or before today. An
            // unset usage date falls through to occupied.
            T2Usage t2Usage = t2ContractSet.getUsage();
            if (t2Usage != null) {
                Date t2UsageDateDernUsageEffectif = t2Usage.getUsageT2ErasableDate();
                if (t2UsageDateDernUsageEffectif != null && !t2UsageDateDernUsageEffectif.equals(dateMin)) {
                    result = t2UsageDateDernUsageEffectif.before(now) || t2UsageDateDernUsageEffectif.equals(now);
                    return result;
                }
            }
        }

        // No rule matched, so the slot is occupied.
        return false;
    }
}
