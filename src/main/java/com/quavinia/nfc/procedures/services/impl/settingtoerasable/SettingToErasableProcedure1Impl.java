package com.quavinia.nfc.procedures.services.impl.settingtoerasable;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.counter.T2Counter;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.parser.util.T2IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableInstanciationDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.UnitRoundedValueUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.contract.PriorityRttifEnum;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.base.BaseDateTime;

/**
 * Setting to Erasable Procedure type 1 (CARD / T2)
 */
public class SettingToErasableProcedure1Impl extends AbstractSettingToErasableProcedureImpl {

    /**
     * Minimum number of days added to the validity end date when computing the erase date. It
     * applies even if DelayBeforeDeletion is smaller.
     */
    public static final int EXTRA_VALIDITY_DAYS = 2;

    /**
     * Counters 03 and 07 carry their own validity end date, so they are accepted for any
     * instanciation type. Counters 0B and 0C derive the end date from the validation time and are
     * only accepted for TICKET. Any other structure throws
     * ProcedureFeatureNotImplementedException.
     */
    private Long buildValidityEndDate(final T2Counter counter,
                                      final ICounterStructureEnum icse,
                                      final SettingToErasableInstanciationDto t2Instanciation,
                                      final T2Contract contract,
                                      final SettingToErasableContractDto settingToErasableContract) throws ProcedureException {
        if (icse == IntercodeCounterStructureEnum.STRUCTURE_03) {
            // ValidityEndDate = Counter03.ValidityEndDate
            final IntercodeCounterStructure03 intercodeCounterStructure03 = (IntercodeCounterStructure03) counter.getCounterStructure();
            if (intercodeCounterStructure03.getCounterValidityEndDate() == null) {
                throw new IllegalArgumentException();
            }
            return intercodeCounterStructure03.getCounterValidityEndDate().getTime();
        } else if (icse == IntercodeCounterStructureEnum.STRUCTURE_07) {
            // ValidityEndDate = Counter07.ValidityEndDate
            final IntercodeCounterStructure07 intercodeCounterStructure07 = (IntercodeCounterStructure07) counter.getCounterStructure();
            if (intercodeCounterStructure07.getCounterValidityEndDate() == null) {
                throw new IllegalArgumentException();
            }
            return intercodeCounterStructure07.getCounterValidityEndDate().getTime();
        } else if (t2Instanciation.getType() != TypeInstanciationEnum.TICKET) {
            // Not implemented for any other contract type than ticket
            throw new ProcedureFeatureNotImplementedException("buildValidityEndDate for CounterStructureEnum " + icse);
        } else if (icse == IntercodeCounterStructureEnum.STRUCTURE_0B) {
            return buildValidityEndDateStructure0B(counter, contract, settingToErasableContract);
        } else if (icse == IntercodeCounterStructureEnum.STRUCTURE_0C) {
            return buildValidityEndDateStructure0C(counter, contract, settingToErasableContract);
        } else {
            throw new ProcedureFeatureNotImplementedException("buildValidityEndDate for CounterStructureEnum " + icse);
        }
    }

    /**
     * Same computation as getValidityEndDateStructure0C, with one difference. Here the validation
     * date-time is resolved relative to the contract validity end date, not the start date.
     */
    private Long buildValidityEndDateStructure0B(final T2Counter counter, final T2Contract contract,
                                                 final SettingToErasableContractDto settingToErasableContract) {
        // ValidityEndDate = ValidationDateTime + Duration
        final IntercodeCounterStructure0B intercodeCounterStructure0B = (IntercodeCounterStructure0B) counter.getCounterStructure();
        final IIntercodeContract intercodeContract = T2IntercodeUtils.getIntercodeContract(contract);
        if (intercodeContract == null || intercodeContract.getContractValidityEndDate() == null) {
            throw new IllegalArgumentException();
        }
        final BaseDateTime baseDateTimeDate = CounterAccessors.getValidationDatetime(intercodeCounterStructure0B, intercodeContract.getContractValidityEndDate());
        if (baseDateTimeDate == null
                || settingToErasableContract.getValidityDurationUnit() == null
                || settingToErasableContract.getValidityDurationRounded() == null
                || settingToErasableContract.getValidityDurationValue() == null) {
            throw new IllegalArgumentException();
        }
        final Long validationDateTimeMillis = baseDateTimeDate.getMillis();
        // The duration value is narrowed to short, as in the 0C computation.
        final Date endPeriodDate = UnitRoundedValueUtils.addUnitRoundedValuePeriod(settingToErasableContract.getValidityDurationUnit(),
                settingToErasableContract.getValidityDurationRounded(),
                (int) settingToErasableContract.getValidityDurationValue().shortValue(),
                new Date(validationDateTimeMillis));
        // Without a computable end period, the validation date-time is returned unchanged.
        return endPeriodDate != null ? endPeriodDate.getTime() : validationDateTimeMillis;
    }

    /**
     * The null checks on the contract and duration are done by the shared 0C computation.
     */
    private Long buildValidityEndDateStructure0C(final T2Counter counter, final T2Contract contract,
                                                 final SettingToErasableContractDto settingToErasableContract) {
        final IntercodeCounterStructure0C intercodeCounterStructure0C = (IntercodeCounterStructure0C) counter.getCounterStructure();
        final IIntercodeContract intercodeContract = T2IntercodeUtils.getIntercodeContract(contract);

        return getValidityEndDateStructure0C(intercodeCounterStructure0C, intercodeContract, settingToErasableContract);
    }

    /**
     * Check that all mandatories fields of the T2 input are not null
     *
     * @param t2InputDto
     */
    private void checkSettingToErasableInputDtoT2(SettingToErasableInputDto t2InputDto) {
        // Counters A and B are not checked here. executeT2 verifies them once the instanciation
        // has chosen which counter to use.
        Assert.getInstance()
                .notNull(t2InputDto)
                .notNull(t2InputDto.getT2InputDto())
                .notNull(t2InputDto.getT2InputDto().getT2ContractSet())
                .notNull(t2InputDto.getT2InputDto().getT2ContractSet().getContract())
                .notNull(t2InputDto.getT2InputDto().getT2ContractSet().getUsage())
                .notNull(t2InputDto.getContract())
                .notNull(t2InputDto.getCurrentDate())
        ;
    }

    /**
     * Sets the status to ERASABLE, sets the best contract priority to ERASABLE, then flags the
     * output. The output must already hold its ABL output DTO.
     */
    private void setContractErasable(final AblContractSet updatedContractSet, final SettingToErasableOutputDto settingToErasableOutputDto)
            throws ProcedureException {
        ContractUtils.setContractStatus(updatedContractSet.getContract().getContract(), ContractStatusEnumV2.ERASABLE);

        // Update best contract key priority
        updateBestContractPriority(updatedContractSet, settingToErasableOutputDto, PriorityRttifEnum.ERASABLE);

        settingToErasableOutputDto.setContractSetToErasable(true);
    }

    /**
     * Returns the later of two dates: the given date plus daysOfBusiness, or the given date plus
     * EXTRA_VALIDITY_DAYS. With 5 days the result is date + 5. With 1 day, or a negative value,
     * the result is date + 2. A tie returns date + 2, which is the same date.
     */
    private Date updateEraseDate(final Date contractDelayBeforeDeletionDate, int daysOfBusiness) {
        final Date contractDelayBeforeDeletionDatePlusXDays = DateUtils.addDays(contractDelayBeforeDeletionDate, daysOfBusiness);
        final Date contractDelayBeforeDeletionDatePlusTwoDays = DateUtils.addDays(contractDelayBeforeDeletionDate, EXTRA_VALIDITY_DAYS);
        if (contractDelayBeforeDeletionDatePlusTwoDays.compareTo(contractDelayBeforeDeletionDatePlusXDays) >= 0) {
            return contractDelayBeforeDeletionDatePlusTwoDays;
        }
        return contractDelayBeforeDeletionDatePlusXDays;
    }

    /**
     * ABL Setting to Erasable Procedure type 1: mark contract as erasable
     *
     * @param settingToErasableInputDto
     * @return
     */
    @Override
    protected SettingToErasableOutputDto executeAbl(SettingToErasableInputDto settingToErasableInputDto) throws ProcedureException {
        // Check inputs
        this.checkSettingToErasableInputDtoAbl(settingToErasableInputDto);

        // The input contract set is modified in place and also returned in the output.
        final AblContractSet updatedContractSet = settingToErasableInputDto.getAblInputDto().getAblContractSet();

        // Init outputDto
        final SettingToErasableOutputDto settingToErasableOutputDto = SettingToErasableOutputDto.builder()
                .ablOutputDto(AblProcedureOutputDto.builder()
                        .ablContractSet(updatedContractSet)
                        .build())
                .build();

        // * if best contract priority is erasable
        final PriorityEnum bestContractKeyPriority = updatedContractSet.getContract().getBestContract().getBestContratPriority();
        // * or Contract Status == Refunded or Erasable
        final IKeyGenericEnum contractStatusEnum = ContractAccessors.getContractStatus(settingToErasableInputDto);
        // If the best contract priority is already ERASABLE, or the status is REFUNDED or
        // ERASABLE, nothing is changed. In that case setContractErasable is not called and the
        // output flag stays unset.
        if (!(bestContractKeyPriority == PriorityEnum.ERASABLE
                || contractStatusEnum == ContractStatusEnumV2.REFUNDED
                || contractStatusEnum == ContractStatusEnumV2.ERASABLE)) {
            // * or Contract Validity End Date < Current Date
            final IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(settingToErasableInputDto);
            Date contractValidityEndDate = ContractAccessors.getContractValidityEndDate(intercodeContract);
            final Date currentDate = settingToErasableInputDto.getCurrentDate();
            // The end date must be strictly before the current date. An end date equal to now, or
            // a missing end date, falls through to the counter check.
            if (contractValidityEndDate != null && contractValidityEndDate.before(currentDate)) {
                // Contract is erasable
                setContractErasable(updatedContractSet, settingToErasableOutputDto);
            } else {
                // * or 0 contract remaining
                final CounterStructure counterStructure = updatedContractSet.getCounter().getCounterStructure();
                final Integer counterContractCount = CounterAccessors.getCounterContractCount(counterStructure);
                // Only a count of exactly 0 marks the contract erasable. Positive counts leave it
                // unchanged.
                if (counterContractCount == 0) {
                    // Contract is erasable
                    setContractErasable(updatedContractSet, settingToErasableOutputDto);
                }
            }
        }

        // Output
        return settingToErasableOutputDto;
    }

    /**
     * T2 Setting to Erasable Procedure type 1: update EraseableDate
     *
     * @param settingToErasableInputDto
     * @return
     */
    @Override
    protected SettingToErasableOutputDto executeT2(SettingToErasableInputDto settingToErasableInputDto) throws ProcedureException {
        // Check inputs
        this.checkSettingToErasableInputDtoT2(settingToErasableInputDto);

        final T2ContractSet t2ContractSet = settingToErasableInputDto.getT2InputDto().getT2ContractSet();
        final SettingToErasableContractDto settingToErasableContract = settingToErasableInputDto.getContract();
        final Date currentDate = settingToErasableInputDto.getCurrentDate();
        final boolean issuingKeyAvailable = settingToErasableInputDto.isIssuingKeyAvailable();
        final T2Contract updatedContract = t2ContractSet.getContract();
        final T2Usage updatedApplicationUsage = t2ContractSet.getUsage();
        Date contractT2EraseDateReverse = updatedContract.getContractT2EraseDateReverse();
        // This minimal date stands for the "0" (unset) value of the T2 erase dates in the rules
        // below. It is matched with compareTo equality.
        final Date contractT2EraseDateReverseMin = Constants.getErasableDateMin().toDate();
        final Date usageT2ErasableDate = updatedApplicationUsage.getUsageT2ErasableDate();

        /**
         * Rule 1 A.
         * * If Contract Status == Erasable. Do nothing.
         */
        if (updatedContract.getContractT2Status() == ContractStatusEnumV2.ERASABLE) {
            // An already erasable contract is returned without any change.
            return SettingToErasableOutputDto.builder()
                    .t2OutputDto(T2ProcedureOutputDto.builder()
                            .t2ContractSet(t2ContractSet)
                            .build())
                    .build();
        }

        /**
         * Rule 1 B.
         * * If T2 EraseDateReverse != 0 and EraseDateReverse < Current Date. Mark contract as Erasable.
         */
        if (contractT2EraseDateReverse != null
                && contractT2EraseDateReverse.compareTo(contractT2EraseDateReverseMin) != 0
                && contractT2EraseDateReverse.before(currentDate)
                && issuingKeyAvailable) {
            // Rules 1 B and 1 C only apply when the issuing key is available. Otherwise the
            // procedure falls through to rule 2. On T2 only the contract status is changed; there
            // is no best contract priority to update.
            updatedContract.setContractT2Status(ContractStatusEnumV2.ERASABLE);
            return SettingToErasableOutputDto.builder()
                    .t2OutputDto(T2ProcedureOutputDto.builder()
                            .t2ContractSet(t2ContractSet)
                            .build())
                    .build();
        }

        /**
         * Rule 1 C.
         * * If T2 EraseDateReverse == 0 and T2ErasableDate != 0 and T2ErasableDate < Current Date. Mark contract as Erasable.
         */
        if (contractT2EraseDateReverse != null
                && usageT2ErasableDate != null
                && contractT2EraseDateReverse.compareTo(contractT2EraseDateReverseMin) == 0
                && usageT2ErasableDate.before(currentDate)
                && issuingKeyAvailable) {
            // Rule 1 C is reached only if contractT2EraseDateReverse equals the minimal date, so
            // it does not overlap with rule 1 B.
            updatedContract.setContractT2Status(ContractStatusEnumV2.ERASABLE);
            return SettingToErasableOutputDto.builder()
                    .t2OutputDto(T2ProcedureOutputDto.builder()
                            .t2ContractSet(t2ContractSet)
                            .build())
                    .build();
        }

        /**
         * Rule 2.
         * * If counter.ContractCount > 0. Do nothing.
         * * If counter.ContractCount == 0.
         *     a. Compute ValidityEndDate + 2 days
         *     b. Compute ValidityEndDate + DelayBeforeDeletion days
         *     c. Take the biggest date from a) & b) as EraseDateCalculation
         *     d. Check T2_ContractDataSet.T2EraseDateReverse for update
         *     e. if T2_ContractDataSet.T2_EraseDateReverse = 0 (minimal date) and T2_ContractUsageDataSet.T2_ErasableDate != NULL
         *        *    If T2_ContractUsageDataSet.T2_ErasableDate is after EraseDateCalculation
         *        *        Update T2_ContractUsageDataSet.T2_ErasableDate to EraseDateCalculation date
         *     f. If T2_ContractDataSet.T2_EraseDateReverse != 0 AND is after EraseDateCalculation
         *        *    Update T2_ContractDataSet.T2_EraseDateReverse to EraseDateCalculation
         */

        final T2Counter sourceCounterToCheck;
        final ICounterStructureEnum icse;
        final Integer counterContractCount;
        // Counter A takes precedence over counter B. A counter declared null or UNKNOWN in the
        // instanciation is treated as absent.
        SettingToErasableInstanciationDto t2Instanciation = settingToErasableContract.getT2Instanciation();
        if (t2Instanciation != null
                && t2Instanciation.getCounterA() != null
                && t2Instanciation.getCounterA() != IntercodeCounterStructureEnum.UNKNOWN) {
            // counterA on first position, let's set the validity end date with the counter A data.
            counterContractCount = T2IntercodeUtils.getCounterContractCount(t2ContractSet.getCounterA());
            sourceCounterToCheck = t2ContractSet.getCounterA();
            icse = t2Instanciation.getCounterA();
        } else if (t2Instanciation != null
                && t2Instanciation.getCounterB() != null
                && t2Instanciation.getCounterB() != IntercodeCounterStructureEnum.UNKNOWN) {
            // If not, then counterB on first position, let's set the validity end date with the counter B data.
            counterContractCount = T2IntercodeUtils.getCounterContractCount(t2ContractSet.getCounterB());
            sourceCounterToCheck = t2ContractSet.getCounterB();
            icse = t2Instanciation.getCounterB();
        } else {
            // Neither counter is declared in the instanciation, so there is no counter to read a
            // contract count from.
            throw new IllegalArgumentException();
        }
        // The declared counter must be present in the contract set and must yield a contract
        // count.
        if (counterContractCount == null
                || sourceCounterToCheck == null) {
            throw new IllegalArgumentException();
        }

        // Only a count of exactly 0 reaches the erase date update. A negative count matches
        // neither branch and changes nothing.
        if (counterContractCount > 0) {
            // If counter.ContractCount > 0. Do nothing.
        } else if (counterContractCount == 0) {
            // If counter.ContractCount == 0.
            // a. Compute ValidityEndDate + 2 days
            // b. Compute ValidityEndDate + DelayBeforeDeletion days
            final Long ValidityEndDateCounterMillis = buildValidityEndDate(sourceCounterToCheck, icse, t2Instanciation, updatedContract, settingToErasableContract);
            // DelayBeforeDeletion must be non-null and is narrowed to short. Example: a validity
            // end date of day D with a delay of 7 gives D + 7; with a delay of 1 it gives D + 2.
            final Date eraseDateCalculation = updateEraseDate(new Date(ValidityEndDateCounterMillis), settingToErasableContract.getDelayBeforeDeletion().shortValue());
            // c. Take the biggest date from a) & b)
            // Done by function updateEraseDate.
            // d. Check T2_ContractDataSet.T2EraseDateReverse for update
            // e. if T2_ContractDataSet.T2_EraseDateReverse = 0 (minimal date) and T2_ContractUsageDataSet.T2_ErasableDate != NULL
            if (contractT2EraseDateReverse != null
                    && contractT2EraseDateReverse.compareTo(contractT2EraseDateReverseMin) == 0) {
                // Erase dates only ever move earlier: the stored date is replaced only when it is
                // later than the computed one. A null usage erasable date is left null.
                if (usageT2ErasableDate != null) {
                    // -> If T2_ContractUsageDataSet.T2_ErasableDate is after EraseDateCalculation
                    if (usageT2ErasableDate.after(eraseDateCalculation)) {
                        // -> Update T2_ContractUsageDataSet.T2_ErasableDate to EraseDateCalculation date
                        updatedApplicationUsage.setUsageT2ErasableDate(eraseDateCalculation);
                    }
                }
            }
            // f. If T2_ContractDataSet.T2_EraseDateReverse != 0 AND is after EraseDateCalculation
            else {
                // This branch is also reached when contractT2EraseDateReverse is null. In that
                // case nothing is updated.
                if (contractT2EraseDateReverse != null
                        && contractT2EraseDateReverse.after(eraseDateCalculation)) {
                    // Update T2_ContractDataSet.T2_EraseDateReverse to EraseDateCalculation
                    updatedContract.setContractT2EraseDateReverse(eraseDateCalculation);
                }
            }
        }

        // Output
        return SettingToErasableOutputDto.builder()
                .t2OutputDto(T2ProcedureOutputDto.builder()
                        .t2ContractSet(t2ContractSet)
                        .build())
                .build();
    }
}
