package com.quavinia.nfc.procedures.services.impl.validation;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationEventCodeDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationInstanciationDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.AcceptanceMultivalidationNotPossibleException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.builders.CounterBuilders;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;

import java.util.ArrayList;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;

import org.joda.time.LocalDateTime;

/**
 * Procedure 1 for ABL and T2 media. It checks multivalidation, debits the counter or handles
 * set-at-validation, then updates status, priority and event.
 */
@Slf4j
public class ValidationProcedure1Impl extends AbstractValidationProcedureImpl {

    /**
     * A null journey count is treated as 0. A non-multivalidable contract allows at most one
     * journey; a multivalidable one allows up to contract.getMultivalidable(). The exception is
     * thrown before any card data is changed.
     */
    private void checkMultivalidation(ValidationInputDto inputParameters) throws ProcedureException {
        ValidationContractDto contract = inputParameters.getContract();
        Integer eventTotalJourneys = 0;
        if (inputParameters.getEventTotalJourneys() != null) {
            eventTotalJourneys = inputParameters.getEventTotalJourneys().intValue();
        }
        boolean multivalidable = isMultivalidable(inputParameters);

        if (!multivalidable) {
            if (eventTotalJourneys > 1) {
                throw new AcceptanceMultivalidationNotPossibleException();
            }
        } else if (eventTotalJourneys > contract.getMultivalidable()) {
            throw new AcceptanceMultivalidationNotPossibleException();
        }
    }

    /**
     * Computes the new count but does not write it. The debit defaults to 1, and the journey count
     * applies only when multivalidable is above 1. Example: count 10, debit 2, 3 journeys gives 4.
     * No lower bound is applied, so the result can be negative.
     */
    private int decrementCounterContractCount(final ValidationInputDto inputParameters) throws ProcedureException {
        int eventTotalJourneys = 1;
        ValidationContractDto contract = inputParameters.getContract();
        Integer contractMultivalidable = contract.getMultivalidable();
        if (contractMultivalidable != null && contractMultivalidable.intValue() > 1) {
            // Unboxed here, so a null journey count throws; checkMultivalidation maps the same
            // null to 0.
            eventTotalJourneys = inputParameters.getEventTotalJourneys();
        }
        short contractDebit = 1;
        if (contract.getDebit() != null) {
            contractDebit = contract.getDebit().shortValue();
        }

        int counterContractCount = CounterAccessors
                .getCounterContractCount(CounterAccessors.getUsageCounter(inputParameters));
        return counterContractCount - contractDebit * eventTotalJourneys;
    }

    /**
     * Multivalidation is checked first so a refused validation leaves the card untouched. The
     * counter is debited before updatePriority, because the ABL priority step reads the debited
     * count to decide whether the contract becomes ERASABLE.
     */
    private ValidationOutputDto executeCommonValidationProcedure1(ValidationInputDto inputParameters,
            ValidationOutputDto outputDto) throws ProcedureException {
        checkMultivalidation(inputParameters);

        if (isSetAtValidation(inputParameters)) {
            handleSetAtValidationContract(inputParameters);
        } else {
            updateCounter(inputParameters);
        }

        updateContractStatus(inputParameters, outputDto);
        updatePriority(inputParameters, outputDto);
        updateEvent(inputParameters, outputDto);

        return outputDto;
    }

    /**
     * ABL takes precedence when both inputs are present; with neither, no event is written.
     * updateContractStatus and updatePriority dispatch the same way.
     */
    void updateEvent(ValidationInputDto inputParameters, ValidationOutputDto outputDto) throws ProcedureException {
        if (inputParameters.getAblInputDto() != null) {
            generateAblEvent(inputParameters, outputDto);
        } else if (inputParameters.getT2InputDto() != null) {
            generateT2Event(inputParameters, outputDto);
        }
    }

    private void generateAblEvent(ValidationInputDto inputParameters, ValidationOutputDto outputDto)
            throws ProcedureException {

        AblProcedureOutputDto ablOutputDto = outputDto.getAblOutputDto();
        AblContractSet ablContractSet = inputParameters.getAblInputDto().getAblContractSet();

        IntercodeEventLogV2 eventLog = createAblEvent(inputParameters.getEventLocationId(),
                inputParameters.getEventLocationCodingId(), inputParameters.getCurrentDate(),
                ablContractSet.getContractPointer(), inputParameters.isAcceptedAsConnection(),
                inputParameters.getAblInputDto().getLastIntercodeEventLog(), inputParameters);

        AblEventSet eventSet = new AblEventSet();
        eventSet.setEvent(eventLog);

        // The event list is replaced, not appended to, so the contract set carries only the new
        // event.
        ablContractSet.setEvents(new ArrayList<>());
        ablContractSet.getEvents().add(0, eventSet);

        ablOutputDto.setAblContractSet(ablContractSet);
    }

    private void generateT2Event(ValidationInputDto inputParameters, ValidationOutputDto outputDto)
            throws ProcedureException {
        T2ContractSet t2ContractSet = inputParameters.getT2InputDto().getT2ContractSet();
        T2Contract t2Contract = t2ContractSet.getContract();
        Date transactionDate = inputParameters.getCurrentDate().toDate();
        ISettingToErasableProcedure hackCdSam = inputParameters.getSettingToErasableProcedure();
        boolean isSecurisedValidation = inputParameters.isValidationSecured();
        Integer rtT2Version = inputParameters.getT2InputDto().getT2Version();

        ValidationContractDto validationContractDto = inputParameters.getContract();
        Integer opeId = validationContractDto.getNetworkId();
        T2CDIntercodeContract t2CdContract = (T2CDIntercodeContract) t2Contract.getContractT2Data();

        T2Usage t2Usage = null;
        T2UsageIntercodeSimpleEvent t2UsageSimpleEvent = null;
        // Only a simple-event usage is handled. The assert below rejects anything else, which also
        // guarantees t2Usage is set when it is used later.
        if ((t2ContractSet.getUsage() != null)
                && (t2ContractSet.getUsage().getUsageT2Data() instanceof T2UsageIntercodeSimpleEvent)) {
            t2Usage = t2ContractSet.getUsage();
            t2UsageSimpleEvent = (T2UsageIntercodeSimpleEvent) t2ContractSet.getUsage().getUsageT2Data();
        }

        Assert.getInstance().notNull(t2UsageSimpleEvent);

        IntercodeEventLogV2 lastEvent = t2UsageSimpleEvent.getEventLog();

        final String serviceEventCode = buildServiceEventCode(inputParameters);

        final ValidationEventCodeDto eventCode = getEventCode(validationContractDto, serviceEventCode);

        // build ticket simple event
        IntercodeEventLogV2 newEvent = buildEventCode(transactionDate, t2CdContract.getContract(), lastEvent,
                serviceEventCode, eventCode, inputParameters, opeId);
        t2UsageSimpleEvent.setEventLog(newEvent);

        t2Usage.setUsageT2Provider(validationContractDto.getIssuedByT2ProviderId());
        t2Usage.setUsageT2VersionNumber(rtT2Version);

        // An unsecured validation clears the authenticator KVC and value.
        if (!isSecurisedValidation) {
            t2Usage.setUsageT2AuthenticatorKVC(null);
            t2Usage.setUsageT2AuthenticatorValue(null);
        }

        // The T2 output is whatever the setting-to-erasable procedure returns for the modified
        // contract set, run without the issuing key.
        SettingToErasableInputDto settingSamInputDto = SettingToErasableInputDto.builder()
                .contract(inputParameters.getSettingToErasableContract())
                .t2InputDto(T2ProcedureInputDto.builder().t2ContractSet(t2ContractSet).build())
                .currentDate(transactionDate).issuingKeyAvailable(false).build();

        outputDto.setT2OutputDto(hackCdSam.execute(settingSamInputDto).getT2OutputDto());
    }

    private void updateContractStatus(ValidationInputDto inputParameters, ValidationOutputDto outputDto) {
        if (inputParameters.getAblInputDto() != null) {
            updateContractStatusAbl(inputParameters, outputDto);
        } else if (inputParameters.getT2InputDto() != null) {
            updateContractStatusT2(inputParameters);
        }
    }

    /**
     * Will update the contract status to partly used if NEVER_USED
     *
     * @param inputParameters the input parameters
     * @param outputDto       the output Dto
     */
    private void updateContractStatusAbl(ValidationInputDto inputParameters, ValidationOutputDto outputDto) {
        IIntercodeContract contract = ContractAccessors.getIntercodeContract(inputParameters);
        if (ContractUtils.isContractStatusNeverUsed(inputParameters)) { // The contract already partly used we do nothing
            ContractUtils.setContractStatusToPartlyUsed(contract);
            outputDto.getAblOutputDto().setContractUpdated(true);
        }
    }

    /**
     * On T2 only a secured validation moves NEVER_USED to PARTLY_USED; an unsecured one leaves the
     * status as it is.
     */
    private void updateContractStatusT2(final ValidationInputDto inputParameters) {
        if (inputParameters.isValidationSecured()
                && ContractStatusEnumV2.NEVER_USED == ContractAccessors.getContractStatus(inputParameters)) {
            T2Contract contract = inputParameters.getT2InputDto().getT2ContractSet().getContract();
            contract.setContractT2Status(ContractStatusEnumV2.PARTLY_USED);
        }
    }

    /**
     * With no counter structure nothing is changed. Intercode 0B and 0C are debited and restamped,
     * other intercode structures are left as they are, and proprietary structures are only
     * debited.
     */
    private void updateCounter(ValidationInputDto inputParameters) throws ProcedureException {
        ValidationContractDto contract = inputParameters.getContract();
        Date currentTime = inputParameters.getCurrentDate().toDate();
        ICounterStructureEnum counterStructure = CounterAccessors.getUsageCounterStructure(inputParameters, contract);

        if (counterStructure == null) {
            return;
        }
        if (counterStructure instanceof IntercodeCounterStructureEnum) {
            IIntercodeContract intercodecontract = ContractAccessors.getIntercodeContract(inputParameters);
            IntercodeCounterStructureEnum intercodeCounterStructure = (IntercodeCounterStructureEnum) counterStructure;

            switch (intercodeCounterStructure) {
            case STRUCTURE_0B:
                // The assert rejects a missing end date before the call, so the null check inside
                // updateCounter0B always passes from here.
                Assert.getInstance().notNull(intercodecontract.getContractValidityEndDate());
                updateCounter0B(inputParameters, currentTime, intercodecontract.getContractValidityEndDate());
                break;
            case STRUCTURE_0C:
                Assert.getInstance().notNull(intercodecontract.getContractValidityStartDate());
                updateCounter0C(inputParameters, currentTime, intercodecontract.getContractValidityStartDate());
                break;
            default:
                break;
            }
        } else if (counterStructure instanceof ProprietaryCounterStructureEnum) {
            CounterAccessors.setCounterContractCount(CounterAccessors.getUsageCounter(inputParameters),
                    decrementCounterContractCount(inputParameters));
        }
    }

    private void updateCounter0B(final ValidationInputDto inputParameters, final Date currentTime,
            final Date contractValidityEndDate) throws ProcedureException {
        if (contractValidityEndDate != null) {
            IntercodeCounterStructure0B counter = (IntercodeCounterStructure0B) CounterAccessors
                    .getUsageCounter(inputParameters);
            counter.setCounterContractCount(decrementCounterContractCount(inputParameters));
            // The reverse stamp is counted back from the end date plus one day, keeping its time
            // of day.
            counter.setCounterRelativeFirstStamp15MnReverse(CounterBuilders.buildCounterRelativeFirstStamp15MnReverse(
                    currentTime, LocalDateTime.fromDateFields(contractValidityEndDate).plusDays(1).toDate()));

        }
    }

    private void updateCounter0C(final ValidationInputDto inputParameters, final Date currentTime,
            final Date contractValidityStartDate) throws ProcedureException {
        if (contractValidityStartDate != null) {
            IntercodeCounterStructure0C counter = (IntercodeCounterStructure0C) CounterAccessors
                    .getUsageCounter(inputParameters);
            counter.setCounterContractCount(decrementCounterContractCount(inputParameters));
            // The 0C stamp is counted forward from the validity start date to the current time.
            counter.setCounterRelativeFirstStamp15Mn(
                    CounterBuilders.buildCounterRelativeFirstStamp15Mn(contractValidityStartDate, currentTime));

        }
    }

    private void updatePriority(ValidationInputDto inputParameters, ValidationOutputDto outputDto)
            throws ProcedureException {
        if (inputParameters.getAblInputDto() != null) {
            updatePriorityAbl(inputParameters, outputDto);
        } else if (inputParameters.getT2InputDto() != null) {
            updatePriorityT2(inputParameters);
        }
    }

    /**
     * Will set the best contract priority and the contract status to erasable
     * once the counter of a ticket is empty
     *
     * @param inputParameters
     *                            the given input
     */
    private void updatePriorityAbl(ValidationInputDto inputParameters, ValidationOutputDto outputDto)
            throws ProcedureException {
        AblContractSet ablContractSet = inputParameters.getAblInputDto().getAblContractSet();
        IIntercodeBestContract bestContract = ablContractSet.getContract().getBestContract();
        ValidationInstanciationDto rtInstanciation = inputParameters.getContract().getRtInstanciation();

        // Applies only to TICKET instantiations, and rtInstanciation must be non-null. A missing
        // counter or counter structure counts as empty, the same as a zero count.
        if ((bestContract != null) && (rtInstanciation.getType() == TypeInstanciationEnum.TICKET)) {
            AblCounter ablCounter = ablContractSet.getCounter();
            AblProcedureOutputDto ablOutputDto = outputDto.getAblOutputDto();

            if (ablCounter == null || ablCounter.getCounterStructure() == null
                    || CounterAccessors.getCounterContractCount(ablCounter.getCounterStructure()) == 0) {
                // The key and type are kept; only the priority becomes ERASABLE.
                ablContractSet.getContract().getBestContract().setBestContratTariff(bestContract.getBestContratKey(),
                        bestContract.getBestContratType(), PriorityEnum.ERASABLE);
                ablOutputDto.setBestContractUpdated(true);
                IIntercodeContract intercodeContract = ablContractSet.getContract().getContract();
                ContractUtils.setContractStatus(intercodeContract, ContractStatusEnumV2.ERASABLE);
                ablContractSet.getContract().setContract(intercodeContract);
                ablOutputDto.setContractUpdated(true);
            }
        }
    }

    /**
     * ABL preconditions: the contract set, its contract wrapper, the inner contract, the current
     * date and the location id. getAblInputDto() itself must be non-null.
     */
    void checkValidationAblDto(ValidationInputDto inputParameters) {
        Assert.getInstance().notNull(inputParameters.getAblInputDto().getAblContractSet())
                .notNull(inputParameters.getAblInputDto().getAblContractSet().getContract())
                .notNull(inputParameters.getAblInputDto().getAblContractSet().getContract().getContract())
                .notNull(inputParameters.getCurrentDate()).notNull(inputParameters.getEventLocationId());
    }

    @Override
    protected ValidationOutputDto executeAbl(final ValidationInputDto inputParameters) throws ProcedureException {
        // Pre-filled with an empty ABL output so the later steps can set their update flags on it.
        ValidationOutputDto outputDto = ValidationOutputDto.builder().ablOutputDto(new AblProcedureOutputDto()).build();
        checkValidationAblDto(inputParameters);
        return executeCommonValidationProcedure1(inputParameters, outputDto);
    }

    @Override
    protected ValidationOutputDto executeT2(final ValidationInputDto inputParameters) throws ProcedureException {
        // Pre-filled with an empty T2 output; generateT2Event later replaces it with the
        // setting-to-erasable result.
        ValidationOutputDto outputDto = ValidationOutputDto.builder().t2OutputDto(new T2ProcedureOutputDto()).build();
        checkValidationInputDtoT2(inputParameters);
        return executeCommonValidationProcedure1(inputParameters, outputDto);
    }
}
