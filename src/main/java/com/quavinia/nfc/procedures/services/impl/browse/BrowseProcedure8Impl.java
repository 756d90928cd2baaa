package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseInputEventDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputEventDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.impl.timevalidity.TimeValidityProcedure10Impl;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.util.CodeIataUtils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;

/**
 * Browse procedure 8: ABL only, with a ±24 h event window and a time validity check.
 */
public class BrowseProcedure8Impl extends AbstractBrowseProcedureImpl {

    /**
     * Fills every contract field, including counter and record number; executeAbl later reads the
     * counter, status and dates back from the output.
     */
    private void browseContractData(BrowseInputDto browseInputDto, BrowseOutputDto output,
                                    IIntercodeContract intercodeContract, CounterStructure usageCounter)
            throws ProcedureException {
        browseContractIdentifier(browseInputDto, intercodeContract, output);
        output.setSerialNumber(getSerialNumber(intercodeContract));
        output.setLabel(getLabel(browseInputDto));
        output.setStatus(getContractStatus(browseInputDto));
        Date contractValidityStartDate = getContractValidityStartDate(intercodeContract);
        Date contractValidityEndDate = getContractValidityEndDate(intercodeContract);
        output.setValidityStartDate(contractValidityStartDate);
        output.setValidityEndDate(contractValidityEndDate);
        output.setContractSaleDevice(CodeIataUtils.decodeCodeIATA(intercodeContract.getContractSaleDevice()));
        // Exposes the enum constant name of the passenger class.
        output.setContractPassengerClass(intercodeContract.getContractPassengerClass().name());
        output.setCounter(getContractCount(usageCounter));
        output.setRecordNumber(getRecordNumber(browseInputDto));
        manageValidityZones(intercodeContract, output);
    }

    /**
     * The event goes on the output only when it lies within 24 h of now, but it is returned either
     * way. The caller's erasable check can therefore see an event that the output does not show.
     */
    private BrowseOutputEventDto browseEvent(BrowseInputDto browseInputDto, BrowseOutputDto output)
            throws ProcedureException {
        BrowseOutputEventDto event = getEvent(browseInputDto);
        if (event != null && eventIsInRange(event)) {
            Date firstValidationDate = event.getFirstValidationDate();
            // With no first validation date, Joda treats new DateTime(null) as now, so the end
            // date is computed from the current time.
            AbstractInstant validityEndDate = getValidityEndDate(
                new DateTime(firstValidationDate),
                browseInputDto.getBrowseContractDto());
            if (validityEndDate != null) {
                event.setTravelValidityEndDate(validityEndDate.toDate());
            }
            output.setEvent(event);
        }
        return event;
    }

    private BrowseOutputEventDto buildBrowseOutputEvent(IIntercodeEventLog iIntercodeEventLog, int eventCodeTransportMode) {
        return BrowseOutputEventDto.builder()
            .eventDateStamp(iIntercodeEventLog.getEventDateStamp())
            .eventTimeStamp(iIntercodeEventLog.getEventTimeStamp())
            .eventCode(eventCodeTransportMode)
            .eventJourneyInterchanges(iIntercodeEventLog.getEventJourneyInterchanges())
            .eventTotalJourneys(iIntercodeEventLog.getEventTotalJourneys())
            .eventServiceProvider(iIntercodeEventLog.getEventServiceProvider())
            .build();
    }

    /**
     * The event date is the day from the date stamp plus the time of day from the time stamp, in
     * local time. Both bounds are exclusive: at 10:00, accepted events fall strictly between 10:00
     * yesterday and 10:00 tomorrow.
     */
    private boolean eventIsInRange(BrowseOutputEventDto event) {
        final LocalDateTime tomorrow = LocalDateTime.now().plusHours(24);
        final LocalDateTime yesterday = LocalDateTime.now().minusHours(24);

        Date eventDate = event.getEventDateStamp();
        Date eventTime = event.getEventTimeStamp();
        LocalDate eventDateStamp = new LocalDate(eventDate);
        LocalTime eventHour = new LocalTime(eventTime);
        LocalDateTime requestDate = eventDateStamp.toLocalDateTime(eventHour);
        return requestDate.isAfter(yesterday) && requestDate.isBefore(tomorrow);
    }

    /**
     * A null event is never older than 24 h. True only when event time plus 24 h is strictly
     * before now.
     */
    private boolean eventOlderThan24h(BrowseOutputEventDto event, DateTime now) {
        boolean isEventOlderThan24h = false;
        if (event != null) {
            Date eventDate = event.getEventDateStamp();
            Date eventTime = event.getEventTimeStamp();
            LocalDate eventDateStamp = new LocalDate(eventDate);
            LocalTime eventHour = new LocalTime(eventTime);
            LocalDateTime requestDateTime = eventDateStamp.toLocalDateTime(eventHour);
            isEventOlderThan24h = requestDateTime.plusHours(24).isBefore(now.toLocalDateTime());
        }
        return isEventOlderThan24h;
    }

    private int getContractCount(CounterStructure usageCounter) throws ProcedureException {
        return CounterAccessors.getCounterContractCount(usageCounter);
    }

    /**
     * Rules, when the contract end date has passed: with a travel end date, erasable one hour
     * after it. Otherwise erasable once the grace period in minutes has passed. Example: travel
     * end 08:00 gives erasable after 09:00.
     */
    private boolean isContractErasable(int contractCount, BrowseOutputEventDto event, DateTime contractValidityEndDate,
                                       String contractStatus, BrowseContractDto contractDto) {
        DateTime now = new DateTime();

        // Grace defaults to 0 minutes when no contract DTO is given.
        Short gracePeriodAfter = 0;
        if (contractDto != null) {
            gracePeriodAfter = contractDto.getGracePeriodAfter();
        }
        Date travelValidityEndDate = null;
        DateTime travelValidityEndDateTime = null;
        if (event != null) {
            travelValidityEndDate = event.getTravelValidityEndDate();
        }
        if (travelValidityEndDate != null) {
            travelValidityEndDateTime = new DateTime(travelValidityEndDate);
        }
        if (contractValidityEndDate != null && contractValidityEndDate.isBefore(now)) {
            if (travelValidityEndDate != null) {
                travelValidityEndDateTime = travelValidityEndDateTime.plusHours(1);
                return travelValidityEndDateTime.isBefore(now);
            }
            DateTime contractValidityEndDateTime = contractValidityEndDate.plusMinutes(gracePeriodAfter);
            return contractValidityEndDateTime.isBefore(now);
        } else {
            boolean noMoreJourneys = (contractCount == 0);
            if (noMoreJourneys) {
                if (travelValidityEndDate == null) {
                    return true;
                } else if (eventOlderThan24h(event, now)) {
                    return true;
                }
            }
            if ("ERASABLE".equals(contractStatus)) {
                if (travelValidityEndDate != null) {
                    return eventOlderThan24h(event, now);
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the validation event rather than the generic one; the first validation date is
     * resolved relative to the current time.
     */
    @Override
    protected BrowseOutputEventDto getEvent(BrowseInputDto browseInputDto) throws ProcedureException {
        IIntercodeEventLog iIntercodeEventLog = EventAccessors.getValidationEvent(browseInputDto);
        BrowseOutputEventDto event = null;
        if (iIntercodeEventLog != null) {
            event = buildBrowseOutputEvent(iIntercodeEventLog, iIntercodeEventLog.getEventCodeTransportMode());
            AbstractInstant firstValidationDate = EventAccessors.getValidationDateTimeFromEvent(iIntercodeEventLog,
                new DateTime());
            if (firstValidationDate != null) {
                event.setFirstValidationDate(firstValidationDate.toDate());
            }
        }
        return event;
    }

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto browseInputDto) throws ProcedureException {

        BrowseOutputDto output = new BrowseOutputDto();

        IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(browseInputDto);

        CounterStructure usageCounter = CounterAccessors.getUsageCounter(browseInputDto);

        // Données issues du contrat
        browseContractData(browseInputDto, output, intercodeContract, usageCounter);

        // Données issues de l'évènement
        BrowseOutputEventDto event = browseEvent(browseInputDto, output);

        // Relies on browseContractData having already set the end date on the output.
        Date contractValidityEndDate = output.getValidityEndDate();
        DateTime contractValidityEndDateTime = null;
        if (contractValidityEndDate != null) {
            contractValidityEndDateTime = new DateTime(contractValidityEndDate);
        }

        BrowseContractDto browseContractDto = browseInputDto.getBrowseContractDto();
        // Receives the event from browseEvent even when it was kept off the output for being out
        // of range.
        boolean isContractErasable = isContractErasable(output.getCounter(), event, contractValidityEndDateTime,
            output.getStatus(), browseContractDto);
        output.setErasable(isContractErasable);

        DateTime now = new DateTime();
        // Null when the event fell outside the 24 h window, so the time validity check then runs
        // without an event.
        BrowseOutputEventDto usageEvent = output.getEvent();

        BrowseInputEventDto event1 = null;
        if (usageEvent != null) {
            event1 = BrowseInputEventDto.builder()
                .eventDateStamp(usageEvent.getEventDateStamp())
                .eventTimeStamp(usageEvent.getEventTimeStamp())
                .travelValidityEndDate(usageEvent.getTravelValidityEndDate())
                .build();
        }

        // browseContractDto must be non-null here, unlike in isContractErasable, which tolerates
        // null.
        TimeValidityInputDto timeValidityInputDto = TimeValidityInputDto.builder()
            .contract(intercodeContract)
            .contractValidityStartDate(output.getValidityStartDate())
            .contractValidityEndDate(output.getValidityEndDate())
            .counter(output.getCounter())
            .usageCounter(usageCounter)
            .currentDate(now)
            .gracePeriodAfter(browseContractDto.getGracePeriodAfter())
            .gracePeriodBefore(browseContractDto.getGracePeriodBefore())
            .event(event1)
            .vse(browseContractDto.getVse())
            .isAbl(true)
            .build();

        TimeValidityProcedure10Impl timeValidityProcedure10 = new TimeValidityProcedure10Impl();
        output.setTimeValidityEnum(timeValidityProcedure10.execute(timeValidityInputDto));

        // Set only when an event exists; a missing journey total counts as one passenger.
        if (event != null) {
            Integer eventTotalJourneys = event.getEventTotalJourneys();
            final int ONE_APPLICATION = 1;
            output.setCounterPassengerTotal(eventTotalJourneys != null ? eventTotalJourneys : ONE_APPLICATION);
        }
        return output;
    }

    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto browseInputDto) throws ProcedureException {

        // T2 media are not handled by this procedure.
        throw new ProcedureFeatureNotImplementedException("Browse procedure 8 for T2");
    }
}
