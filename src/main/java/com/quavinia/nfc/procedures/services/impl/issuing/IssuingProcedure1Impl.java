package com.quavinia.nfc.procedures.services.impl.issuing;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.IssuingInputDto;
import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.ouput.IssuingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.IssuingNoFreeSlotException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure;
import com.quavinia.nfc.procedures.services.impl.findfreerecords.FindFreeRecordsLille;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.transverse.enums.setting.instanciation.TicketTimeValidityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Implementation of issuing procedure #1.
 * <p>
 * Technical description of procedure:
 * <ol>
 * <li>Setting to erasable is applied to all loaded contract sets.</li>
 * <li>If a contract to reload exists and a reloading procedure is given, the
 * reloading procedure is executed.</li>
 * <li>Otherwise a free record is searched; if none is found an error is
 * raised, else the contract is built in that record and its validity and
 * counter are updated if needed.</li>
 * </ol>
 */
@Slf4j
public class IssuingProcedure1Impl extends AbstractIssuingProcedureImpl {

    /**
     * Cap for the structure 08 contract count. For example, 20 issued tickets are stored as 15,
     * and 7 are stored as 7.
     */
    public static final int MAX_COUNTER_CONTRACT_COUNT = 15;

    private final IFindFreeRecordsProcedure findFreeRecordsLille = new FindFreeRecordsLille();

    /**
     * Days added to the sale date when the validity end date is calculated at issuance.
     */
    public static final int MAX_CONTRACT_VALIDITY_DAYS = 1364;

    /**
     * Updates contract validity end date.
     *
     * @param ticketTimeValidityEnum TicketTimeValidityEnum
     * @param contract               AblContract
     * @param currentCounter         AblCounter
     * @param saleDate               sale date of the ticket
     */
    private void updateContractValidityEndDate(TicketTimeValidityEnum ticketTimeValidityEnum,
            AblContract contract,
            AblCounter currentCounter,
            Date saleDate) {

        // Applies only to end dates calculated at issuance, with a counter present and an
        // Intercode V2 public transport contract. Otherwise the contract is left unchanged.
        if (ticketTimeValidityEnum == TicketTimeValidityEnum.VALIDITY_END_DATE_CALCULATED_AT_ISSUANCE
                && currentCounter != null
                && contract.getContract() instanceof IntercodePublicTransportContractV2) {

            // The counter's structure must be non-null here, because it is dereferenced without a
            // check.
            ICounterStructureEnum counterStructureEnum = currentCounter.getCounterStructure().getCounterStructure();
            // Only counter structures 06, 08 and 0B trigger the end date update.
            if (IntercodeCounterStructureEnum.STRUCTURE_06 == counterStructureEnum ||
                    IntercodeCounterStructureEnum.STRUCTURE_08 == counterStructureEnum ||
                    IntercodeCounterStructureEnum.STRUCTURE_0B == counterStructureEnum) {

                IntercodePublicTransportContractV2 publicTransportContract = (IntercodePublicTransportContractV2) contract.getContract();

                // The flags are written into the array returned by the getter, and no setter is
                // called for it afterwards.
                Boolean[] contractValidityInfo = publicTransportContract.getContractValidityInfo();

                //SET 'is Start date used' to FALSE
                contractValidityInfo[1] = Boolean.FALSE;
                // The start date is cleared so that it matches the "start date used" flag.
                publicTransportContract.setContractValidityStartDate(null);

                // Set 'is end date used' to true and set 'end date' component to sale date + MAX days, at midnight
                contractValidityInfo[0] = Boolean.TRUE;
                // The time of day is dropped in the JVM default time zone. For example, a sale at
                // 15:30 on day D gives an end date of D + 1364 at 00:00.
                contract.getContract().setContractValidityEndDate(new DateTime(saleDate)
                        .plusDays(MAX_CONTRACT_VALIDITY_DAYS)
                        .withTime(0, 0, 0, 0).toDate());
            }
        }
    }

    /**
     * For instantiation case 20 with a structure 08 counter, resets the
     * counter and sets the contract validity of the new ticket.
     *
     * @param partnerId              Integer
     * @param contract               AblContract
     * @param currentCounter         AblCounter
     * @param issuedTicketsNumber    Short
     * @param validityEndDate        validity end date of the ticket
     */
    private void updateContractValidityInfoAndCounter(Integer partnerId,
            AblContract contract,
            AblCounter currentCounter,
            Short issuedTicketsNumber,
            Date validityEndDate) {

        // Requires a non-null id case and counter, because both are dereferenced here without a
        // null check. The id case is unboxed for the comparison with 20.
        if ((partnerId == 20)
                && currentCounter.getCounterStructure() instanceof IntercodeCounterStructure08
                && contract.getContract() instanceof IntercodePublicTransportContractV2) {

            IntercodePublicTransportContractV2 publicTransportContract = (IntercodePublicTransportContractV2) contract.getContract();
            Boolean[] contractValidityInfo = publicTransportContract.getContractValidityInfo();

            //SET 'is Start date used' to FALSE
            contractValidityInfo[1] = Boolean.FALSE;
            publicTransportContract.setContractValidityStartDate(null);

            // Set 'is end date used' and end date from the ticket validity end date, when given
            if (validityEndDate != null) {
                contractValidityInfo[0] = Boolean.TRUE;
                publicTransportContract.setContractValidityEndDate(validityEndDate);
            }

            if (currentCounter.getCounterStructure() instanceof IntercodeCounterStructure08) {
                //Get Current counter structure and Limit counter value to max when updating the counter
                var maxAllowedCounterValue = (issuedTicketsNumber <= MAX_COUNTER_CONTRACT_COUNT) ?
                        issuedTicketsNumber : MAX_COUNTER_CONTRACT_COUNT;

                //set Contract Count
                IntercodeCounterStructure08 counterStructure08 = (IntercodeCounterStructure08) currentCounter.getCounterStructure();
                // issuedTicketsNumber is unboxed for the cap, so it must be non-null. Values of 15
                // or less, negatives included, are stored unchanged.
                counterStructure08.setCounterContractCount(maxAllowedCounterValue);
                // The relative validity end and passenger total restart from zero for the newly
                // issued ticket.
                counterStructure08.setCounterRelativeValidityEnd15MnReverse(0);
                counterStructure08.setCounterPassengerTotal(0);

            } else if (currentCounter.getCounterStructure() instanceof IntegerCounterStructure) {
                //set Contract Count
                IntegerCounterStructure counterStructure = (IntegerCounterStructure) currentCounter.getCounterStructure();
                counterStructure.setCounterCount(issuedTicketsNumber);
            }
        }
    }

    /**
     * Builds the contract T2 limit date:
     * – Without validity end date on the ticket, it is today + 5 years.
     * – With a validity end date and a delay before deletion, it is the
     * validity end date + the delay, but at least the validity end date + 2 days.
     * – Otherwise it is null.
     *
     * @param inputDto : the input data of the procedure
     * @return the contract T2 limit date or null
     */
    @Override
    protected Date buildContractT2LimitDateReverse(IssuingInputDto inputDto) {
        // Ticket, contract and delay are read without a null check, so ticket and contract must be
        // present.
        var ticketValidityEndDate = inputDto.getTicket().getValidityEndDate();
        var ticketDelayBeforeDeletion = inputDto.getTicket().getContract().getDelayBeforeDeletion();
        Date contractT2LimitDate = null;

        if (ticketValidityEndDate == null) {
            // Today plus five years, at midnight in the default time zone.
            contractT2LimitDate = LocalDate.now().plusYears(5).toDate();
        }

        // With an end date but no delay, the result stays null.
        if (ticketValidityEndDate != null && ticketDelayBeforeDeletion != null) {
            // A negative delay moves the limit before the end date, and the clamp below then
            // raises it.
            contractT2LimitDate = DateUtils.addDays(ticketValidityEndDate, ticketDelayBeforeDeletion);
            // Lower bound of end date + 2 days. For example, a delay of 0 or 1 gives end + 2 days,
            // and a delay of 10 gives end + 10 days.
            Date minDate = DateUtils.addDays(ticketValidityEndDate, 2);
            if (contractT2LimitDate.before(minDate)) {
                contractT2LimitDate = minDate;
            }
        }
        return contractT2LimitDate;
    }

    /**
     * Each notNull argument is evaluated only after the previous call returns, so parents must
     * stay listed before the getters that dereference them.
     */
    @Override
    protected void checkIssuingInputDtoAbl(IssuingInputDto issuingInputDto) {
        // check all mandatory fields
        Assert.getInstance()
                .notNull(issuingInputDto)
                .notNull(issuingInputDto.getInscriptionProcedure())
                .notNull(issuingInputDto.getTicket())
                .notNull(issuingInputDto.getTicket().getContract())
                .notNull(issuingInputDto.getTicket().getContract().getProviderId())
                .notNull(issuingInputDto.getTicket().getContract().getNetworkId())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation().getIntercodeDataIds())
                .notNull(issuingInputDto.getTicket().getProvider())
                .notNull(issuingInputDto.getAblInputDto())
                .notNull(issuingInputDto.getAblInputDto().getAblStructure());
        // At least one contract record is required, because the count bounds the free-record
        // search.
        if (issuingInputDto.getAblInputDto().getNumberOfContractRecord() < 1) {
            throw new IllegalArgumentException("Invalid number of NumberOfContractRecord!");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IssuingOutputDto executeAbl(IssuingInputDto issuingInputDto) throws ProcedureException {

        // check input data
        checkIssuingInputDtoAbl(issuingInputDto);

        // loading card
        List<AblContractSet> ablSet = issuingInputDto.getAblInputDto().getAblStructure().getAblContractSet();

        //Apply Setting to erasable to all loaded Set , this should me done before looking for free index
        List<SettingToErasableOutputDto> settingToErasableOutputDtos = applySettingToErasableProcedureToCardlet(ablSet,
                issuingInputDto.getSettingToErasableProcedure(),
                issuingInputDto.getSettingToErasableContractMap(),
                issuingInputDto.getAblInputDto());

        // Searched after setting to erasable, on the same contract sets that step may have
        // changed.
        AblProcedureInputDto ablProcedureInputDto = findContractToReloadIfExist(ablSet, issuingInputDto);

        /*
         * We get Output procedure object that contain contract modified during ablSet
         * search of free ablSet
         */
        AblProcedureOutputDto ablProcedureOutDto = null;
        // Reloading needs both a matching contract and a reloading procedure. If either is
        // missing, a new contract is issued in a free record even when a contract to reload was
        // found.
        if (ablProcedureInputDto != null && issuingInputDto.getReloadingProcedure() != null) {

            ReloadingInputDto reloadingInputDto = new ReloadingInputDto();

            reloadingInputDto.setAblInputDto(ablProcedureInputDto);
            reloadingInputDto.setIssuingIssuedTicketDto(issuingInputDto.getTicket());

            ablProcedureOutDto = issuingInputDto.getReloadingProcedure().execute(reloadingInputDto).getAblOutputDto();

        } else {
            // A negative result means no free record was found. The two null arguments leave those
            // search criteria unset.
            int indexContractSetToUseForIssuing = findFreeRecordsLille.findFirstFreeRecordAbl(ablSet, null, null,
                    issuingInputDto.getAblInputDto().getNumberOfContractRecord());
            if (indexContractSetToUseForIssuing < 0) {
                throw new IssuingNoFreeSlotException();
            }

            // build AblProcedureOutputDto
            ablProcedureOutDto = buildAblProcedureOutputDto(issuingInputDto, ablSet, indexContractSetToUseForIssuing,
                    false);

            // Update validity end Date
            updateContractValidityEndDate(
                    issuingInputDto.getTicket().getContract().getRtInstanciation().getTicketTimeValidity(),
                    ablProcedureOutDto.getAblContractSet().getContract(),
                    ablProcedureOutDto.getAblContractSet().getCounter(),
                    issuingInputDto.getTicket().getSaleDate());

            // Update validity Info of contract / Update counter If Needed
            updateContractValidityInfoAndCounter(
                    issuingInputDto.getTicket().getContract().getRtInstanciation().getIdCase(),
                    ablProcedureOutDto.getAblContractSet().getContract(),
                    ablProcedureOutDto.getAblContractSet().getCounter(),
                    issuingInputDto.getTicket().getIssuedTicketsNumber(),
                    issuingInputDto.getTicket().getValidityEndDate());
        }

        // Get Indexes of contract to update, add all modified contract sets after setting to Erasable
        List<Integer> indexesOfContractToUpdate = new ArrayList<>();
        for (var outSetToErasV2 : settingToErasableOutputDtos) {
            // The contract pointer identifies the record to rewrite.
            int setIndex = outSetToErasV2.getAblOutputDto().getAblContractSet().getContractPointer();
            // Only sets actually switched to erasable are listed. A null recordNbr excludes
            // nothing, and otherwise the input record is skipped.
            if (outSetToErasV2.isContractSetToErasable() //Add all contract set to list that are modified (set to erasable)
                    // Avoid taking the index of the record given in the input
                    && (issuingInputDto.getRecordNbr() == null || issuingInputDto.getRecordNbr() != setIndex)) {
                indexesOfContractToUpdate.add(setIndex);
            }
        }

        // Set Index of contrat sets to be updated
        ablProcedureOutDto.setAblContractPointersToUpdate(indexesOfContractToUpdate);

        // Pointers from setting to erasable are attached to the reloading output as well as to a
        // new-issue output.
        return IssuingOutputDto.builder().ablOutputDto(ablProcedureOutDto).build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IssuingOutputDto executeT2(IssuingInputDto issuingInputDto) throws ProcedureException {

        if (log.isDebugEnabled()) {
            log.debug("Executing issuing procedure #1 for T2 app with input: {}", issuingInputDto);
        }

        // check input data
        checkIssuingInputDtoT2(issuingInputDto);

        // Built first, because the T2 structure is then updated with this same contract set.
        T2ContractSet t2ContractSet = buildT2ContractSet(issuingInputDto);

        // update t2Structure
        updateT2Structure(issuingInputDto.getT2InputDto().getT2Structure(), t2ContractSet);

        // build T2ProcedureOutputDto
        T2ProcedureOutputDto t2ProcedureOutputDto = new T2ProcedureOutputDto();
        // The output carries the contract set that was also written into the T2 structure.
        t2ProcedureOutputDto.setT2ContractSet(t2ContractSet);

        // build IssuingOutputDto
        IssuingOutputDto issuingOutputDto = new IssuingOutputDto();
        issuingOutputDto.setT2OutputDto(t2ProcedureOutputDto);

        if (log.isDebugEnabled()) {
            log.debug("Issuing procedure #1 for T2 app executed with output: {}", issuingOutputDto);
        }
        return issuingOutputDto;
    }
}
