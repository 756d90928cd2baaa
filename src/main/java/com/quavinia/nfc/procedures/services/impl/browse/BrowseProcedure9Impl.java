package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseInputEventDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputEventDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.impl.timevalidity.TimeValidityProcedure10Impl;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.util.CodeIataUtils;
import com.quavinia.nfc.transverse.util.EnumUtil;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;

/**
 * Browse procedure 9: time-validity tickets with a usage counter.
 * Only the ABL format is supported.
 */
public class BrowseProcedure9Impl extends AbstractBrowseProcedureImpl {

    /**
     * Fills the contract-level fields of the output. It runs before the event and erasability
     * steps because isContractErasable later reads the counter and status set here.
     */
    private void browseContractData(BrowseInputDto input, BrowseOutputDto output, IIntercodeContract contract, CounterStructure usageCounter) throws ProcedureException {

        // Add contract identifier into the response
        this.browseContractIdentifier(input, contract, output);

        output.setSerialNumber(this.getSerialNumber(contract));

        // Add label (contract type) to the response
        output.setLabel(this.getLabel(input));

        // Contract status
        output.setStatus(this.getContractStatus(input));

        // Contract validity start date
        output.setValidityStartDate(this.getContractValidityStartDate(contract));

        // Add contract sale device into the response
        // (FR) Appareil de délivrance
        output.setContractSaleDevice(CodeIataUtils.decodeCodeIATA(contract.getContractSaleDevice()));

        // Add contract passenger class into the response
        output.setContractPassengerClass(contract.getContractPassengerClass().name());

        // Add counter into the response
        output.setCounter(this.getContractCount(usageCounter));

        // Add record number into the response
        output.setRecordNumber(this.getRecordNumber(input));

        // Manage validity zones
        this.manageValidityZones(contract, output);
    }

    /**
     * Attaches the event to the output only when it lies within 24 hours of now. The built event
     * is returned either way, so the caller's erasability check still sees an out-of-range event
     * while output.getEvent() stays null.
     */
    private BrowseOutputEventDto browseEvent(BrowseInputDto input, BrowseOutputDto output) throws ProcedureException {
        BrowseOutputEventDto outputEvent = this.getEvent(input);

        if (null != outputEvent) {
            if (eventIsInRange(outputEvent)) {
                Date firstValidationDate = outputEvent.getFirstValidationDate();
                DateTime firstValidationDateTime = new DateTime(firstValidationDate);
                // The travel end is derived from the first validation date. Joda's DateTime treats
                // a null instant as the current time, so an unset first validation date counts
                // from now.
                AbstractInstant travelValidityEndDate = this.getValidityEndDate(firstValidationDateTime, input.getBrowseContractDto());

                // specify clock validity end date if a validation was performed
                if (null != travelValidityEndDate) {
                    outputEvent.setTravelValidityEndDate(travelValidityEndDate.toDate());
                }

                // Get number of passenger through validation counter
                CounterStructure usageCounter = CounterAccessors.getUsageCounter(input);
                // The reported total is the stored counter value plus one. For example, a stored
                // value of 2 is reported as 3. A counter other than structure 08 always yields 1.
                int nbPassengerTotal = 0;

                if (usageCounter instanceof IntercodeCounterStructure08) {
                    nbPassengerTotal = ((IntercodeCounterStructure08) usageCounter).getCounterPassengerTotal();
                }

                ++nbPassengerTotal;
                output.setCounterPassengerTotal(nbPassengerTotal);
                output.setEvent(outputEvent);
            }
        }

        return outputEvent;
    }

    private BrowseOutputEventDto buildBrowseOutputEvent(IIntercodeEventLog event, int transportMode) {
        return BrowseOutputEventDto.builder()
                .eventDateStamp(event.getEventDateStamp())
                .eventTimeStamp(event.getEventTimeStamp())
                .eventCode(transportMode)
                .eventJourneyInterchanges(event.getEventJourneyInterchanges())
                .eventTotalJourneys(event.getEventTotalJourneys())
                .eventServiceProvider(event.getEventServiceProvider())
                .build();
    }

    /**
     * tells if an event happened in a 24h range from now
     *
     * @param outputEvent
     * @return true if the event is in a 24h range from now, otherwise return false
     */
    private boolean eventIsInRange(BrowseOutputEventDto outputEvent) {
        // Both bounds are exclusive, so an event exactly 24 hours away in either direction is out
        // of range. Future events within 24 hours count as in range.
        LocalDateTime tomorrow = LocalDateTime.now().plusHours(24);

        LocalDateTime yesterday = LocalDateTime.now().minusHours(24);

        Date eventDateStamp = outputEvent.getEventDateStamp();
        Date eventTimeStamp = outputEvent.getEventTimeStamp();

        // Takes the calendar date from the date stamp and the time of day from the time stamp,
        // both read in the default time zone.
        LocalDateTime eventDateTime = new LocalDate(eventDateStamp).toLocalDateTime(new LocalTime(eventTimeStamp));

        return eventDateTime.isAfter(yesterday) && eventDateTime.isBefore(tomorrow);
    }

    /**
     * A null event is never older than 24 hours. Otherwise the event must be strictly more than 24
     * hours before currentDate.
     */
    private boolean eventOlderThan24h(BrowseOutputEventDto outputEvent, DateTime currentDate) {

        boolean eventOlderThan24h = false;

        if (outputEvent != null) {
            Date eventDateStamp = outputEvent.getEventDateStamp();
            Date eventTimeStamp = outputEvent.getEventTimeStamp();

            LocalDateTime eventDateTime = new LocalDate(eventDateStamp).toLocalDateTime(new LocalTime(eventTimeStamp));

            eventDateTime = eventDateTime.plusHours(24);

            eventOlderThan24h = eventDateTime.isBefore(currentDate.toLocalDateTime());
        }

        return eventOlderThan24h;
    }

    private int getContractCount(CounterStructure usageCounter) throws ProcedureException {
        return CounterAccessors.getCounterContractCount(usageCounter);
    }

    /**
     * Returns null when the contract has no end date, when the usage counter is not structure 08,
     * or when the counter holds 0x1FFFF, which is treated as having no relative end.
     */
    private Date getPassValidityEndDate(BrowseInputDto input, IIntercodeContract contract) {
        // counter relative validity end 15mn reverse to date format, null if it can't be determined
        Date passValidityEndDate = null;
        Date contractValidityEndDate = ContractAccessors.getContractValidityEndDate(contract);

        if (null != contractValidityEndDate) {
            // The contract end date, moved to the next day when required, is the base from which
            // the reverse 15-minute counter is applied.
            Date nextDayEndOfValidity = DateTimeUtils.formatToNextDayIfNeeded(contractValidityEndDate);
            CounterStructure usageCounter = CounterAccessors.getUsageCounter(input);

            if (usageCounter instanceof IntercodeCounterStructure08) {
                int counterRelativeValidityEnd15MnReverse = ((IntercodeCounterStructure08) usageCounter).getCounterRelativeValidityEnd15MnReverse();
                LocalDateTime endOfValidity = null;

                if (counterRelativeValidityEnd15MnReverse != 0x1FFFF) {
                    endOfValidity = CounterAccessors.getValidityEndDateFrom15MnReverseCounterAsLocalDate(nextDayEndOfValidity, counterRelativeValidityEnd15MnReverse);
                }

                if (null != endOfValidity) {
                    passValidityEndDate = endOfValidity.toDate();
                }
            }
        }

        return passValidityEndDate;
    }

    /**
     * Rules are tried in order: an expired contract first, then a zero counter, then the status. A
     * counter-zero case that does not return falls through to the status rule.
     */
    private boolean isContractErasable(int counter, BrowseOutputEventDto event, DateTime contractValidityEndDate, DateTime passValidityEndDate,
                                       String status, BrowseContractDto browseContractDto) {
        Date eventTravelValidityEndDateAsDate = null;
        DateTime eventTravelValidityEndDate = null;
        DateTime now = new DateTime();

        Short gracePeriodAfter = 0;

        if (null != browseContractDto) {
            gracePeriodAfter = browseContractDto.getGracePeriodAfter();
        }

        if (event != null) {
            eventTravelValidityEndDateAsDate = event.getTravelValidityEndDate();
        }

        if (null != eventTravelValidityEndDateAsDate) {
            eventTravelValidityEndDate = new DateTime(eventTravelValidityEndDateAsDate);
        }

        // For an expired contract with an event travel end, it becomes erasable one hour after
        // that end. Without one, it becomes erasable after the end plus gracePeriodAfter minutes.
        // For example, an end at 10:00 with a grace of 30 gives 10:30.
        if (contractValidityEndDate != null && contractValidityEndDate.isBefore(now)) {
            //Si La date à laquelle la sélection de contrats s’exécute est après la date de fin de validité du contrat :
            // if contract validity end date is before now -> if travel validity end date
            if (eventTravelValidityEndDateAsDate != null) {
                // add one hour
                return eventTravelValidityEndDate.plusHours(1).isBefore(now);
            } else {
                // if there is no event -> (contract validity end date + grace period after) < Now()
                return contractValidityEndDate.plusMinutes(gracePeriodAfter).isBefore(now);
            }

        } else if (counter == 0) {
            // When either the event travel end or the pass end is missing, the pass end alone
            // decides, and an unknown pass end means erasable.
            if (eventTravelValidityEndDateAsDate == null || passValidityEndDate == null) {
                if (passValidityEndDate == null) {
                    // if the pass validity end date can't be determined -> the pass is considered erasable
                    return true;

                } else {
                    return passValidityEndDate.isBefore(now);

                }
            } else {
                // With both dates known, it is erasable only if the event is over 24 hours old and
                // the pass has ended. Otherwise the status rule decides.
                if (eventOlderThan24h(event, now) && passValidityEndDate.isBefore(now)) {
                    // si l'evenement le plus récent s'est produit il y a plus de 24h et que la fin de validité du passe < Now()
                    return true;

                }
            }
        }

        // Only the literal status "ERASABLE" can make the contract erasable here. With an event
        // travel end, the same 24-hour and pass-ended test applies.
        if ("ERASABLE".equals(status)) {
            // if contract status is erasable
            //  Si le status d’effacement indique que les contrats doivent s’effacer :
            if (eventTravelValidityEndDateAsDate != null) {
                return eventOlderThan24h(event, now) && (passValidityEndDate == null || passValidityEndDate.isBefore(now));
            }
            return true;
        } else { // if contract status is not erasable
            return false;
        }
    }

    @Override
    protected BrowseOutputEventDto getEvent(BrowseInputDto input) throws ProcedureException {
        // Get the validation event
        IIntercodeEventLog event = EventAccessors.getValidationEvent(input);

        // Returns null when the card has no validation event. The first validation date stays
        // unset when it cannot be resolved against the current time.
        BrowseOutputEventDto outputEvent = null;

        if (event != null) {
            outputEvent = buildBrowseOutputEvent(event, event.getEventCodeTransportMode());

            DateTime currentDateTime = new DateTime();
            AbstractInstant validationDateTime = EventAccessors.getValidationDateTimeFromEvent(event, currentDateTime);

            if (null != validationDateTime) {
                outputEvent.setFirstValidationDate(validationDateTime.toDate());
            }
        }

        return outputEvent;
    }

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto input) throws ProcedureException {
        BrowseOutputDto output = new BrowseOutputDto();

        IIntercodeContract contract = ContractAccessors.getIntercodeContract(input);
        CounterStructure usageCounter = CounterAccessors.getUsageCounter(input);

        this.browseContractData(input, output, contract, usageCounter);

        // Add the validation event
        BrowseOutputEventDto event = this.browseEvent(input, output);

        // The validity end date is the pass/contract validity end date
        Date contractValidityEndDate = getContractValidityEndDate(contract);
        // The contract end date must be non-null here. The copy keeps the time-validity input from
        // sharing the Date instance that may be placed in the output below.
        Date endDateCopy = (Date) contractValidityEndDate.clone();
        Date passValidityEndDate = getPassValidityEndDate(input, contract);
        DateTime passValidityEndDateAsDateTime = null;
        BrowseInputEventDto nullEventInput = null;

        if (null != passValidityEndDate) {
            passValidityEndDateAsDateTime = new DateTime(passValidityEndDate);
        }

        DateTime contractValidityEndDateAsDateTime = new DateTime(contractValidityEndDate);
        BrowseContractDto browseContractDto = input.getBrowseContractDto();

        // is the contract erasable
        boolean erasable = this.isContractErasable(output.getCounter(), event, contractValidityEndDateAsDateTime,
                passValidityEndDateAsDateTime, output.getStatus(), browseContractDto);

        // if the pass is not current, return the contract validity end date
        Date validityEndDate = contractValidityEndDate;

        // The pass end is reported only while it is still in the future. Otherwise the contract
        // end is reported.
        if (null != passValidityEndDate && passValidityEndDateAsDateTime.isAfterNow()) {
            validityEndDate = passValidityEndDate;
        }

        output.setValidityEndDate(validityEndDate);
        output.setErasable(erasable);

        ContractStatusEnumV2 contractStatusEnum = EnumUtil.getEnumValueByKey(contract.getContractStatus().getKey(), ContractStatusEnumV2.class);

        // build time validity input dto
        DateTime currentDateTime = new DateTime();
        TimeValidityInputDto timeValidityInputDto = null;
        // This reads the event from the output, which is set only when the event is within 24
        // hours, so time validity sees no event for older ones.
        BrowseOutputEventDto eventOutput = output.getEvent();
        BrowseInputEventDto eventInput = null;

        if (null != eventOutput) {
            eventInput = BrowseInputEventDto.builder()
                    .eventDateStamp(eventOutput.getEventDateStamp())
                    .eventTimeStamp(eventOutput.getEventTimeStamp())
                    .travelValidityEndDate(eventOutput.getTravelValidityEndDate())
                    .build();
        } else {
            eventInput = nullEventInput;
        }

        // browseContractDto must be non-null here, although isContractErasable tolerates null.
        // Time validity gets the unaltered contract end copy, not the reported validity end.
        timeValidityInputDto = TimeValidityInputDto.builder()
                .contract(contract)
                .contractValidityStartDate(output.getValidityStartDate())
                .contractValidityEndDate(endDateCopy)
                .counter(output.getCounter())
                .usageCounter(usageCounter)
                .currentDate(currentDateTime)
                .gracePeriodAfter(browseContractDto.getGracePeriodAfter())
                .gracePeriodBefore(browseContractDto.getGracePeriodBefore())
                .event(eventInput)
                .vse(browseContractDto.getVse())
                .passValidityEndDate(passValidityEndDate)
                .isAbl(true)
                .build();

        // build time validity enum
        output.setTimeValidityEnum(new TimeValidityProcedure10Impl().execute(timeValidityInputDto));

        return output;
    }

    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto input) throws ProcedureException {
        // Only the ABL format is handled by this procedure.
        throw new ProcedureFeatureNotImplementedException("Browse procedure 9 for T2");
    }
}
