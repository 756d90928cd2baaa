package com.quavinia.nfc.procedures.services.utils.accessors;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.transverse.enums.setting.instanciation.CounterStructureEnum;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * encapsule l'acces aux compteurs
 */
public class CounterAccessors {


    public static final int MINUTES_IN_A_QUARTER = 15;
    private static final Logger log = LoggerFactory.getLogger(CounterAccessors.class);
    /**
     * Default maximum when no bit width can be read from a structure: 2^6 - 1 = 63.
     */
    public static final int COUNTER_CONTRACT_COUNT_MAX_DEFAULT_VALUE = (int) Math.pow(2, 6) - 1;

    private CounterAccessors() {
    }

    /**
     * Maps the settings enum onto the parser's structure enums. It is only reached through
     * getCounterStructure(CounterStructureEnum), which rejects null before the switch would fail
     * on it.
     */
    @NotNull
    private static ICounterStructureEnum findCounterStructureEnum(CounterStructureEnum counterStructureEnum) {
        ICounterStructureEnum counterStructure;

        switch (counterStructureEnum) {
            case INTEGER:
                counterStructure = ProprietaryCounterStructureEnum.STRUCTURE_INTEGER;
                break;
            case PROPRIETARY_CTS:
                counterStructure = ProprietaryCounterStructureEnum.STRUCTURE_CTS;
                break;
            case INTERCODE_01:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_01;
                break;
            case INTERCODE_02:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_02;
                break;
            case INTERCODE_03:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_03;
                break;
            case INTERCODE_04:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_04;
                break;
            case INTERCODE_05:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_05;
                break;
            case INTERCODE_06:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_06;
                break;
            case INTERCODE_07:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_07;
                break;
            case INTERCODE_08:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_08;
                break;
            case INTERCODE_09:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_09;
                break;
            case INTERCODE_0A:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_0A;
                break;
            case INTERCODE_0B:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_0B;
                break;
            case INTERCODE_0C:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_0C;
                break;
            case INTERCODE_0D:
                counterStructure = IntercodeCounterStructureEnum.STRUCTURE_0D;
                break;
            // Values not listed here become STRUCTURE_UNKNOWN. The max-value lookup treats that as
            // a proprietary structure and reads its counterValue field.
            default:
                counterStructure = ProprietaryCounterStructureEnum.STRUCTURE_UNKNOWN;
                break;
        }
        return counterStructure;
    }

    public static int getCounterContractCount(CounterStructure counterStructure) throws ProcedureException {
        int counterValue;
        // The Intercode interface is tested first, so a class that also extends
        // IntegerCounterStructure is read through counterContractCount. Any other type, including
        // null, ends in the else branch.
        if (counterStructure instanceof IIntercodeCounterContractCountStructure) {
            counterValue = ((IIntercodeCounterContractCountStructure) counterStructure).getCounterContractCount();
        } else if (counterStructure instanceof IntegerCounterStructure) {
            counterValue = ((IntegerCounterStructure) counterStructure).getCounterCount();
        } else {
            throw new ProcedureFeatureNotImplementedException("Counter structure #" + counterStructure.getClass().getName());
        }

        return counterValue;
    }

    /**
     * Récupérer la valeur maxi du compteur à partir de la clé du compteur
     *
     * @param pKey
     * @return
     * @throws ProcedureException
     */
    public static int getCounterContractCountMaxValue(final String pKey) throws ProcedureException {
        // Stays 63 for Intercode structures that neither implement the contract-count interface
        // nor are STRUCTURE_00.
        int maxValue = COUNTER_CONTRACT_COUNT_MAX_DEFAULT_VALUE;

        ICounterStructureEnum counterStructure = getCounterStructure(pKey);

        // Each structure stores its count under a different field name, so the bit width is looked
        // up on the field that this structure actually uses.
        if (counterStructure instanceof IntercodeCounterStructureEnum) {
            if (IIntercodeCounterContractCountStructure.class.isAssignableFrom(counterStructure.getClazz())) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterContractCount", maxValue);
            } else if (IntercodeCounterStructureEnum.STRUCTURE_00.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterCount", maxValue);
            }
        } else if (counterStructure instanceof ProprietaryCounterStructureEnum) {
            if (ProprietaryCounterStructureEnum.STRUCTURE_CTS.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "contractValidityJourneys", maxValue);
            } else if (ProprietaryCounterStructureEnum.STRUCTURE_INTEGER.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterCount", maxValue);
            } else {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterValue", maxValue);
            }
        }

        return maxValue;
    }

    /**
     * Récupérer la valeur maxi du compteur de validité (15mn inverse) à partir la structure du compteur
     *
     * @param icse
     * @return int
     * @throws ProcedureException
     */
    public static int getCounterRelativeValidityEnd15MnReverseMaxValue(final ICounterStructureEnum icse) throws ProcedureException {
        return getCounterContractCountMaxValue(icse, "counterRelativeValidityEnd15MnReverse", COUNTER_CONTRACT_COUNT_MAX_DEFAULT_VALUE);
    }

    private static ICounterStructureEnum getCounterStructure(String pCounterStructure) throws ProcedureException {
        if (StringUtils.isBlank(pCounterStructure))
            throw new IllegalArgumentException("pKey is blank");

        // The key must be decimal. A non-numeric key throws NumberFormatException, not
        // ProcedureException.
        int pKey = Integer.parseInt(pCounterStructure);

        // Intercode structures are searched before proprietary ones, so a key present in both
        // enums resolves to the Intercode structure.
        ICounterStructureEnum counterStructure = EnumUtils.getEnumValueByKey(pKey, IntercodeCounterStructureEnum.class);

        if (counterStructure == null) {
            counterStructure = EnumUtils.getEnumValueByKey(pKey, ProprietaryCounterStructureEnum.class);
            if (counterStructure == null) {
                throw new ProcedureFeatureNotImplementedException("CounterStructure " + pKey);
            }
        }

        return counterStructure;
    }

    /**
     * Récupère la date de fin de validité calculé à partir du compteur
     *
     * @param pDto
     * @return
     */
    public static DateTime getCounterValidityEndDate(ValidationInputDto pDto) {

        Assert.getInstance().notNull(pDto).notNull(pDto.getContract());

        // The structure data comes from the card counter, while the enum comes from the contract
        // instantiation. The casts below rely on both describing the same structure.
        CounterStructure sourceCounterStructure = CounterAccessors.getUsageCounter(pDto);

        ICounterStructureEnum counterStructureEnum = getUsageCounterStructure(pDto, pDto.getContract());

        if (counterStructureEnum instanceof IntercodeCounterStructureEnum && sourceCounterStructure != null) {
            IntercodeCounterStructureEnum intercodeCounterStructureEnum = (IntercodeCounterStructureEnum) counterStructureEnum;
            // Only structures 03 and 07 carry an end date. All other structures, and an absent
            // usage counter, give null.
            switch (intercodeCounterStructureEnum) {
                case STRUCTURE_03:
                    IntercodeCounterStructure03 structure03 = (IntercodeCounterStructure03) sourceCounterStructure;
                    return new DateTime(structure03.getCounterValidityEndDate());
                case STRUCTURE_07:
                    IntercodeCounterStructure07 structure07 = (IntercodeCounterStructure07) sourceCounterStructure;
                    return new DateTime(structure07.getCounterValidityEndDate());
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Calcul la date de fin de validité à partir du compteur des 15mn
     *
     * @param pContract
     * @param pCounter
     * @param pDto
     * @return
     */
    public static DateTime getTravelValidityEndDateFrom15MnCounter(IIntercodeContract pContract, int pCounter, AcceptanceInputDto pDto) {
        AcceptanceContractDto targetContract = pDto.getContract();
        Date validityStartDate = pContract.getContractValidityStartDate();
        // A counter of zero or less, or a contract without a start date, gives null rather than a
        // date.
        if (pCounter > 0 && validityStartDate != null) {
            int durationContract = ContractUtils.buildContractValidityDuration(targetContract.getValidityDurationUnit(),
                    targetContract.getValidityDurationValue(),
                    targetContract.getIsValidityDurationRounded(),
                    pDto.getCurrentDate());
            // Counter n means (n - 1) quarters after the start date, followed by the contract
            // duration in minutes. For example, counter 5 gives start + 60 min + duration, and
            // counter 1 gives start + duration.
            return new DateTime(validityStartDate).plusMinutes((pCounter - 1) * MINUTES_IN_A_QUARTER).plusMinutes(durationContract);
        } else {
            return null;
        }
    }

    /**
     * Récupère le compteur pour la procédure
     *
     * @param pDto
     * @return
     */
    public static CounterStructure getUsageCounter(IProcedureCardletInputDto pDto) {
        // The T2 input decides the source: T2 reads counter A, and otherwise the ABL contract
        // set's single counter is read. Null is returned when the counter or its structure is
        // absent.
        if (pDto.getT2InputDto() != null) {
            Assert.getInstance().notNull(pDto.getT2InputDto().getT2ContractSet());
            if (pDto.getT2InputDto().getT2ContractSet().getCounterA() != null && pDto.getT2InputDto().getT2ContractSet().getCounterA().getCounterStructure() != null) {
                return pDto.getT2InputDto().getT2ContractSet().getCounterA().getCounterStructure();
            }
        } else {
            Assert.getInstance().notNull(pDto.getAblInputDto().getAblContractSet());
            if (pDto.getAblInputDto().getAblContractSet().getCounter() != null && pDto.getAblInputDto().getAblContractSet().getCounter().getCounterStructure() != null) {
                return pDto.getAblInputDto().getAblContractSet().getCounter().getCounterStructure();
            }
        }
        return null;
    }

    /**
     * Récupère la structure du compteur (chargement)
     *
     * @param pDto
     * @param pContract
     * @return
     */
    public static ICounterStructureEnum getUsageCounterStructure(IProcedureCardletInputDto pDto, IProcedureContractDto pContract) {
        // Uses the same T2-first rule as getUsageCounter, so structure data and structure enum
        // come from the same side.
        if (pDto.getT2InputDto() != null) {
            Assert.getInstance().notNull(pContract).notNull(pContract.getT2Instanciation());
            return pContract.getT2Instanciation().getCounterA();
        } else {
            Assert.getInstance().notNull(pContract).notNull(pContract.getRtInstanciation());
            return pContract.getRtInstanciation().getCounterA();
        }
    }

    /**
     * Calcule la date et l'heure de validation d'un contrat,
     * à partir d'un CompteurIntercode0C, et de la date d'émission de la carte (on
     * suppose que la carte n'a pas été maintenue au-delà de minuit)
     *
     * @param pCounter   le compteur noté 0C
     * @param pCardIssue date d'émission de la carte
     * @return date et heure de 1ère validation
     */
    public static DateTime getValidationDatetime(
            IntercodeCounterStructure0C pCounter, Date pCardIssue) {
        DateTime result = null;

        // Zero means no stamp, and null is returned.
        if (pCounter.getCounterRelativeFirstStamp15Mn() == 0)
            return result;

        // The counter is 1-based in quarters: counter 37 gives (37 - 1) * 15 = 540 minutes, that
        // is 9 h after the card issue date and time.
        int minutes = (pCounter.getCounterRelativeFirstStamp15Mn() - 1) * MINUTES_IN_A_QUARTER;

        // The date goes through LocalDateTime, so its field values are kept and then read in the
        // default time zone.
        result = LocalDateTime.fromDateFields(pCardIssue).plusMinutes(minutes).toDateTime();
        return result;
    }

    /**
     * Calcule la date de fin de validité d'un Contrat, à partir
     * de la date de fin de validité du contrat et d'un compteur relatif en 15mn
     *
     * @param pContract       le contrat, contenant la date de fin de validité
     * @param pCounterRelativeValidityStart le compteur relatif, contenant la durée de validité en 15mn
     * @return la date de fin de validité du contrat
     */
    public static DateTime getValidityEndDateFrom15MnCounter(IIntercodeContract pContract, int pCounterRelativeValidityStart) {
        Date validityStartDate = ContractAccessors.getContractValidityEndDate(pContract);
        // The base used here is the contract validity end date. Counter 1 returns that date
        // unchanged, and counter 5 adds 60 minutes. A counter of zero or less gives null.
        if (pCounterRelativeValidityStart > 0 && validityStartDate != null)
            return new DateTime(validityStartDate).plusMinutes((pCounterRelativeValidityStart - 1) * MINUTES_IN_A_QUARTER);
        else
            return null;
    }

    /**
     * Calcule la date et l'heure de validation d'un contrat,
     * à partir d'un CompteurIntercode0B, et de la date d'émission de la carte
     *
     * @param pCounter   le compteur noté 0B, contenant la date de 1ère validation en 15mn inversé
     * @param pCardIssue date d'émission de la carte
     * @return date et heure de 1ère validation
     */
    public static DateTime getValidationDatetime(
            IntercodeCounterStructure0B pCounter, Date pCardIssue) {
        DateTime result = null;

        // This counter value yields null instead of a date.
        if (pCounter.getCounterRelativeFirstStamp15MnReverse() == 131071)
            return result;

        // The reverse counter counts quarters back from one day after the card issue date and
        // time. Counter 4 gives 24 h - 60 min after issue, and counter 0 gives exactly one day
        // later.
        int minutes = (pCounter.getCounterRelativeFirstStamp15MnReverse()) * MINUTES_IN_A_QUARTER;

        result = LocalDateTime.fromDateFields(pCardIssue).plusDays(1).minusMinutes(minutes).toDateTime();
        return result;
    }

    /**
     * Calcule la date de validité d'un Contrat, à partir
     * d'un CompteurIntercode00 et d'un CompteurIntercode05
     *
     * @param pCounterValidityEndDate   le compteur noté 00, contenant la validité du contrat
     * @param pCounterRelativeValidityEndReverse le compteur relatif noté 05, contenant la date de fin de validité en 15mn en inversé
     * @return la date de fin de validité du contrat
     */
    public static DateTime getValidityEndDateFrom15MnReverseCounter(Date pCounterValidityEndDate, int pCounterRelativeValidityEndReverse) {
        // The counter is subtracted in full, with no 1-based offset: 4 gives one hour before the
        // end date. A counter of zero or less, or a null date, gives null.
        if (pCounterRelativeValidityEndReverse > 0 && pCounterValidityEndDate != null)
            return new DateTime(pCounterValidityEndDate).minusMinutes(pCounterRelativeValidityEndReverse * MINUTES_IN_A_QUARTER);
        else
            return null;
    }

    /**
     * Calcule la date de validité d'un Contrat, à partir
     * d'un CompteurIntercode00 et d'un CompteurIntercode05
     *
     * @param pCounterValidityEndDate   le compteur noté 00, contenant la validité du contrat
     * @param pCounterRelativeValidityEndReverse le compteur relatif noté 05, contenant la date de fin de validité en 15mn en inversé
     * @return la date de fin de validité du contrat sous forme de LocalDateTime
     */
    public static LocalDateTime getValidityEndDateFrom15MnReverseCounterAsLocalDate(Date pCounterValidityEndDate, int pCounterRelativeValidityEndReverse) {
        // Same rule as the DateTime variant, but the result keeps local fields with no time zone
        // attached.
        if (pCounterRelativeValidityEndReverse > 0 && pCounterValidityEndDate != null)
            return new LocalDateTime(pCounterValidityEndDate).minusMinutes(pCounterRelativeValidityEndReverse * MINUTES_IN_A_QUARTER);
        else
            return null;
    }

    /**
     * Le set du compteur
     *
     * @param pCounterStructure
     * @param pValue
     * @throws ProcedureException
     */
    public static void setCounterContractCount(CounterStructure pCounterStructure, int pValue) throws ProcedureException {
        // No range check happens here; the value is stored as given. The type dispatch mirrors
        // getCounterContractCount.
        if (pCounterStructure instanceof IIntercodeCounterContractCountStructure) {
            ((IIntercodeCounterContractCountStructure) pCounterStructure).setCounterContractCount(pValue);
        } else if (pCounterStructure instanceof IntegerCounterStructure) {
            ((IntegerCounterStructure) pCounterStructure).setCounterCount(pValue);
        } else {
            throw new ProcedureFeatureNotImplementedException("Counter structure #" + pCounterStructure.getClass().getName());
        }
    }

    /**
     * Null is rejected explicitly because the switch in findCounterStructureEnum cannot take it.
     */
    private static ICounterStructureEnum getCounterStructure(CounterStructureEnum pCounterStructureEnum) throws ProcedureException {
        if (pCounterStructureEnum == null)
            throw new IllegalArgumentException("counterStructureEnum is null");

        ICounterStructureEnum counterStructureEnum = findCounterStructureEnum(pCounterStructureEnum);

        return counterStructureEnum;
    }

    /**
     * Récupérer la valeur maxi du compteur à partir la structure du compteur
     *
     * @param pCounterStructureEnum
     * @return int
     * @throws ProcedureException
     */
    public static int getCounterContractCountMaxValue(final CounterStructureEnum pCounterStructureEnum) throws ProcedureException {
        int maxValue = COUNTER_CONTRACT_COUNT_MAX_DEFAULT_VALUE;

        ICounterStructureEnum counterStructure = getCounterStructure(pCounterStructureEnum);

        // Field selection matches the String-key overload, and the default stays 63 in the same
        // cases.
        if (counterStructure instanceof IntercodeCounterStructureEnum) {
            if (IIntercodeCounterContractCountStructure.class.isAssignableFrom(counterStructure.getClazz())) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterContractCount", maxValue);
            } else if (IntercodeCounterStructureEnum.STRUCTURE_00.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterCount", maxValue);
            }
        } else if (counterStructure instanceof ProprietaryCounterStructureEnum) {
            if (ProprietaryCounterStructureEnum.STRUCTURE_CTS.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "contractValidityJourneys", maxValue);
            } else if (ProprietaryCounterStructureEnum.STRUCTURE_INTEGER.equals(counterStructure)) {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterCount", maxValue);
            } else {
                maxValue = getCounterContractCountMaxValue(counterStructure, "counterValue", maxValue);
            }
        }

        return maxValue;
    }

    /**
     * Récupérer la valeur maxi du compteur en cherchant l'annotation du champ compteur de la classe
     *
     * @param pCounterStructure
     * @return int
     */

    public static int getCounterContractCountMaxValue(ICounterStructureEnum pCounterStructure, String pCounterValueField, int pDefaultValue) {
        int maxValue = pDefaultValue;

        try {
            // getDeclaredField only sees fields declared on the structure class itself, not
            // inherited ones. Field names are passed as plain strings, so renaming a structure
            // field silently brings back the default.
            java.lang.reflect.Field attribute = pCounterStructure.getClazz().getDeclaredField(pCounterValueField);

            StructureDescription annotation = attribute.getAnnotation(StructureDescription.class);
            // A size of zero or less keeps the caller's default rather than producing 2^0 - 1 = 0.
            if (annotation.size() > 0) {
                // A field declared with size n can hold at most 2^n - 1, so size 8 gives 255. The
                // double is narrowed to int, so for sizes of 31 or more the result saturates at
                // Integer.MAX_VALUE.
                maxValue = (int) Math.pow(2, annotation.size()) - 1;
            }
        } catch (NoSuchFieldException | SecurityException e) {
            if (log.isTraceEnabled())
                log.warn(e.getMessage(), e);
            else
                log.warn(e.getMessage());
        }

        return maxValue;
    }

}
