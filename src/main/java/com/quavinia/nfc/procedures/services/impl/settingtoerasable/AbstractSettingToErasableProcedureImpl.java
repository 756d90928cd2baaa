package com.quavinia.nfc.procedures.services.impl.settingtoerasable;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.UnitRoundedValueUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.transverse.enums.contract.PriorityRttifEnum;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class AbstractSettingToErasableProcedureImpl extends AbstractProcedureImpl<SettingToErasableInputDto, SettingToErasableOutputDto>
        implements ISettingToErasableProcedure {

    /**
     * Checks the chain from the input down to the ABL environment, each step before the next is
     * dereferenced. The contract set's contract and counter are not checked here.
     */
    protected void checkSettingToErasableInputDtoAbl(SettingToErasableInputDto settingToErasableInputDto) {
        // Check inputs
        Assert.getInstance()
                .notNull(settingToErasableInputDto)
                .notNull(settingToErasableInputDto.getAblInputDto())
                .notNull(settingToErasableInputDto.getAblInputDto().getAblContractSet())
                .notNull(settingToErasableInputDto.getAblInputDto().getAblStructure())
                .notNull(settingToErasableInputDto.getAblInputDto().getAblStructure().getEnvHolder())
                .notNull(settingToErasableInputDto.getAblInputDto().getAblStructure().getEnvHolder().getEnvironment());
    }

    /**
     * End date for a 0C counter: the validation date-time read from the counter, plus the
     * contract's validity duration. The validation date-time is resolved relative to the contract
     * validity start date. A null contract, start date or duration part throws
     * IllegalArgumentException.
     */
    protected Long getValidityEndDateStructure0C(final IntercodeCounterStructure0C intercodeCounterStructure0C,
                                                 final IIntercodeContract intercodeContract,
                                                 final SettingToErasableContractDto settingToErasableContract) {
        if (intercodeContract == null || intercodeContract.getContractValidityStartDate() == null) {
            throw new IllegalArgumentException();
        }
        final Long validationDateTimeMillis = CounterAccessors.getValidationDatetime(intercodeCounterStructure0C,
                intercodeContract.getContractValidityStartDate()).getMillis();
        if (validationDateTimeMillis == null
                || settingToErasableContract.getValidityDurationUnit() == null
                || settingToErasableContract.getValidityDurationRounded() == null
                || settingToErasableContract.getValidityDurationValue() == null) {
            throw new IllegalArgumentException();
        }
        // The duration value is narrowed to short before use, so only its low 16 bits count. For
        // example, 70000 becomes 4464.
        final Date endPeriodDate = UnitRoundedValueUtils.addUnitRoundedValuePeriod(settingToErasableContract.getValidityDurationUnit(),
                settingToErasableContract.getValidityDurationRounded(),
                (int) settingToErasableContract.getValidityDurationValue().shortValue(),
                new Date(validationDateTimeMillis));
        // If no end period can be computed, the validation date-time itself is used as the end
        // date.
        return endPeriodDate != null ? endPeriodDate.getTime() : validationDateTimeMillis;
    }


    /**
     * Update best contract priority
     *
     * @param updatedContractSet
     * @param settingToErasableOutputDto
     * @param priorityRttifEnum
     * @throws ProcedureException
     */
    protected void updateBestContractPriority(AblContractSet updatedContractSet, SettingToErasableOutputDto settingToErasableOutputDto,
                                              PriorityRttifEnum priorityRttifEnum) throws ProcedureException {
        // Only the priority is replaced; the best contract key and type are kept as they are. Any
        // priority other than INVALIDATED or ERASABLE throws. The output must already hold an ABL
        // output DTO to record the update.
        IIntercodeBestContract intercodeBestContract = updatedContractSet.getContract().getBestContract();
        switch (priorityRttifEnum) {
            //------------
            case INVALIDATED:
                intercodeBestContract.setBestContratTariff(
                        intercodeBestContract.getBestContratKey(),
                        intercodeBestContract.getBestContratType(),
                        PriorityEnum.NOT_ERASABLE_NOT_PUNCHABLE);
                settingToErasableOutputDto.getAblOutputDto().setBestContractUpdated(true);
                break;
            //------------
            case ERASABLE:
                intercodeBestContract.setBestContratTariff(
                        intercodeBestContract.getBestContratKey(),
                        intercodeBestContract.getBestContratType(),
                        PriorityEnum.ERASABLE);
                settingToErasableOutputDto.getAblOutputDto().setBestContractUpdated(true);
                break;

            default:
                throw new ProcedureFeatureNotImplementedException("This PriorityRttifEnum not yet implemented");
        }
    }

    @Override
    protected abstract SettingToErasableOutputDto executeAbl(SettingToErasableInputDto settingToErasableInputDto) throws
            ProcedureException;

    @Override
    protected abstract SettingToErasableOutputDto executeT2(SettingToErasableInputDto settingToErasableInputDto) throws ProcedureException;

    @Override
    protected String getProcedureName() {
        return "setting to erasable";
    }
}
