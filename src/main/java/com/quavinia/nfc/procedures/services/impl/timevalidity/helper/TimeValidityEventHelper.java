package com.quavinia.nfc.procedures.services.impl.timevalidity.helper;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractPartial;

public class TimeValidityEventHelper {

    /**
     * Rebuilds when the journey first began. A full first-stamp date and time wins. A first-stamp
     * time alone goes on the event day, or on the day before for an overnight journey. With
     * neither, the event's own date and time are used.
     */
    private static DateTime buildEventDateTimeFirstStamp(IIntercodeEventLog event) {

        Date dateFirst = event.getEventDataDateFirstStamp();
        Date timeFirst = event.getEventDataTimeFirstStamp();
        Date eventDateStamp = event.getEventDateStamp();
        Date eventTimeStamp = event.getEventTimeStamp();

        Date eventDate = new LocalDate(eventDateStamp).toLocalDateTime(new LocalTime(eventTimeStamp)).toDate();
        DateTime eventDateTime;
        if (timeFirst != null && dateFirst != null) {
            eventDateTime = DateTimeUtils.convertToDateTime(dateFirst, timeFirst);
        } else if (timeFirst != null) {

            // Is the eventDataFirstTime is before the timeStamp (event time when
            // journey entering), event
            // datetime is same day. Otherwise, it's the day before (overnight service
            // passenger journey).
            boolean isOverwnightService = DateTimeUtils.compareTime(eventDate, timeFirst) == -1;
            // Example: event logged at 00:20 with first-stamp time 23:50 gives 23:50 on the
            // previous day.
            if (isOverwnightService) {
                eventDateTime = DateTimeUtils.convertToDateTime(
                        new DateTime(eventDate).minusDays(1).toDate(), timeFirst);
            } else {
                eventDateTime = DateTimeUtils.convertToDateTime(eventDate, timeFirst);
            }
        } else {
            // conf case
            eventDateTime = new DateTime(eventDate);
        }

        return eventDateTime;
    }

    /**
     * Without vse only the counter matters: VALID, or EXPIRED at zero. With vse, a missing event,
     * an event outside the 24 hour window or an elapsed travel time gives NOT_VALIDATED; otherwise
     * VALIDATED. An IntegerCounterStructure at zero turns NOT_VALIDATED into EXPIRED.
     */
    public static TimeValidityEnum computeTimeValidityBasedOnSimpleCounterAndEvent(final TimeValidityInputDto inputDto) {

        CounterStructure usageCounter = inputDto.getUsageCounter();
        TimeValidityEnum computedTimeValidity = TimeValidityEnum.VALID;

        if (!inputDto.getVse()) {
            computedTimeValidity = TimeValidityEnum.VALID;
            if (usageCounter instanceof IntegerCounterStructure
                    && ((IntegerCounterStructure) usageCounter).getCounterCount() == 0) {
                computedTimeValidity = TimeValidityEnum.EXPIRED;
            }
            return computedTimeValidity;
        }

        DateTime currentTimeComputed = inputDto.getCurrentDate();
        IIntercodeEventLog event = inputDto.getEventLog();

        // If vse and eventNull(and counter 1 empty), or traveltime expierd -> Usage
        // Bloquant

        if (event == null || !eventIsInRange(event)) {
            computedTimeValidity = TimeValidityEnum.NOT_VALIDATED;
            if (usageCounter instanceof IntegerCounterStructure
                    && ((IntegerCounterStructure) usageCounter).getCounterCount() == 0) {
                computedTimeValidity = TimeValidityEnum.EXPIRED;
            }
            return computedTimeValidity;
        }

        int validityDuration = inputDto.getValidityDuration();

        DateTime eventDateTime = buildEventDateTimeFirstStamp(event);
        Date eventDate = new LocalDate(event.getEventDateStamp())
                .toLocalDateTime(new LocalTime(event.getEventTimeStamp())).toDate();

        // Only the time of day is taken from eventDateTime; the date is always the event date
        // stamp. Example: first stamp 08:10 with validityDuration 90 gives 09:40 on the event
        // date.
        LocalDateTime eventDateTimeWithValidityDuration = new LocalDate(eventDate)
                .toLocalDateTime(new LocalTime(eventDateTime)).plusMinutes(validityDuration);

        // Strictly before, so at exactly the end of the window the result is still VALIDATED.
        if (eventDateTimeWithValidityDuration.isBefore(currentTimeComputed.toLocalDateTime())) {
            computedTimeValidity = TimeValidityEnum.NOT_VALIDATED;
            if (usageCounter instanceof IntegerCounterStructure
                    && ((IntegerCounterStructure) usageCounter).getCounterCount() == 0) {
                computedTimeValidity = TimeValidityEnum.EXPIRED;
            }
            return computedTimeValidity;
        }

        computedTimeValidity = TimeValidityEnum.VALIDATED;

        return computedTimeValidity;
    }

    /**
     * The window is centred on the system clock, not on the input current date, and both ends are
     * excluded.
     */
    private static boolean eventIsInRange(final IIntercodeEventLog event) {
        LocalDateTime eventLocalDateTimePlus24H = LocalDateTime.now().plusHours(24);
        LocalDateTime eventLocalDateTimeLess24H = LocalDateTime.now().minusHours(24);
        Date eventDateStamp = event.getEventDateStamp();
        Date eventTimeStamp = event.getEventTimeStamp();
        AbstractPartial eventDateTime = new LocalDate(eventDateStamp).toLocalDateTime(new LocalTime(eventTimeStamp));
        return (eventDateTime.isAfter(eventLocalDateTimeLess24H) && eventDateTime.isBefore(eventLocalDateTimePlus24H));

    }
}
