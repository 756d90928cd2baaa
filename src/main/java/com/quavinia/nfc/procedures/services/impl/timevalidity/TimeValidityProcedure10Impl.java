package com.quavinia.nfc.procedures.services.impl.timevalidity;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseInputEventDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityDatesHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityStatusHelper;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;

public class TimeValidityProcedure10Impl implements ITimeValidityProcedure {

    /**
     * Only counter structure 08 and integer counters are handled; any other counter type yields
     * null.
     */
    private TimeValidityEnum computeTimeValidityBasedOnCounterAndEndDateInCounter(final TimeValidityInputDto dto) {

        AbstractInstant currentDate = dto.getCurrentDate();
        Date passValidityEndDate = dto.getPassValidityEndDate();
        CounterStructure usageCounter = dto.getUsageCounter();
        Boolean vse = dto.getVse();
        TimeValidityEnum tve = null;
        // For structure 08 the pass end date decides first: before it the result is VALID, and
        // after it the counter decides. A current time exactly equal to it yields null.
        if (usageCounter instanceof IntercodeCounterStructure08) {
            if (passValidityEndDate != null) {
                // The Date is read as local wall time and then placed in the default zone.
                org.joda.time.DateTime time = new LocalDateTime(passValidityEndDate).toDateTime();
                if (currentDate.isAfter(time)) {
                    tve = computeTimeValidityBasedOnCounterStruct8(dto);
                } else if (currentDate.isBefore(time)) {
                    tve = TimeValidityEnum.VALID;
                }
            } else {
                tve = computeTimeValidityBasedOnCounterStruct8(dto);
            }
        } else if (usageCounter instanceof IntegerCounterStructure) {
            // vse is unboxed here, so a null value throws NullPointerException.
            if (vse == true) {
                tve = computeTimeValidityBasedOnSimpleCounterVseAsTrue(dto);
            } else {
                tve = computeTimeValidityBasedOnSimpleCounterVseAsFalse(dto);
            }
        }
        return tve;
    }

    private TimeValidityEnum computeTimeValidityBasedOnCounterStruct8(final TimeValidityInputDto dto) {

        TimeValidityEnum tve = null;
        int counter = dto.getCounter();
        boolean vse = dto.getVse();

        if (counter == 0) {
            tve = TimeValidityEnum.EXPIRED;
        } else {
            tve = (vse ? TimeValidityEnum.TO_VALIDATE : TimeValidityEnum.VALID);
        }

        return tve;
    }

    private TimeValidityEnum computeTimeValidityBasedOnEndDate(final TimeValidityInputDto dto) {
        final AbstractInstant currentDate = dto.getCurrentDate();
        final Date contractValidityEndDate = dto.getContractValidityEndDate();

        if (contractValidityEndDate != null) {
            final org.joda.time.DateTime time = new LocalDateTime(contractValidityEndDate).toDateTime();
            // An end date equal to the uninitialized ABL sentinel means no end was set, so the
            // contract must be validated.
            if (time.isEqual(Constants.getUninitializedEndDateForAbl())) {
                // Uninitialized end date
                return TimeValidityEnum.TO_VALIDATE;
            }
            final LocalDateTime time2 = new LocalDateTime(contractValidityEndDate);
            final Short gracePeriodAfter = dto.getGracePeriodAfter();
            // Without a grace period no expiry is reported here, even past the end date; later
            // steps decide instead.
            if (gracePeriodAfter != null) {
                // For example, an end of 18:00 with 30 minutes of grace expires only after 18:30.
                final DateTime dateTime = time2.plusMinutes(gracePeriodAfter).toDateTime();
                if (currentDate.isAfter(dateTime)) {
                    return TimeValidityEnum.EXPIRED;
                }
            }
        }
        return null;
    }

    private TimeValidityEnum computeTimeValidityBasedOnSimpleCounter(final TimeValidityInputDto dto) {
        return dto.getCounter() == 0 ? TimeValidityEnum.EXPIRED : TimeValidityEnum.TO_VALIDATE;
    }

    private TimeValidityEnum computeTimeValidityBasedOnSimpleCounterVseAsFalse(final TimeValidityInputDto dto) {

        return dto.getCounter() == 0 ? TimeValidityEnum.EXPIRED : TimeValidityEnum.VALID;
    }

    private TimeValidityEnum computeTimeValidityBasedOnSimpleCounterVseAsTrue(final TimeValidityInputDto dto) {

        TimeValidityEnum tve = null;
        BrowseInputEventDto event = dto.getEvent();
        DateTime currentDate = dto.getCurrentDate();

        // If the event is missing or lies 24 hours or more from now, the counter alone decides.
        if (event == null || eventIsInRange(event) == false) {
            tve = computeTimeValidityBasedOnSimpleCounter(dto);
        } else {
            Date travelValidityEndDate = event.getTravelValidityEndDate();
            AbstractInstant instant = null;
            if (travelValidityEndDate != null) {
                instant = new DateTime(travelValidityEndDate);
            }
            // An in-range event with no travel end date leaves the result null.
            if (instant != null) {
                tve = instant.isBefore(currentDate) ? computeTimeValidityBasedOnSimpleCounter(dto) : TimeValidityEnum.VALID;
            }
        }
        return tve;
    }

    private boolean eventIsInRange(final BrowseInputEventDto dto) {

        LocalDateTime inFuture = LocalDateTime.now().plusHours(24); // + 24 hours
        LocalDateTime inPast = LocalDateTime.now().minusHours(24); // - 24 hours

        Date eventDateStamp = dto.getEventDateStamp();
        Date eventTimeStamp = dto.getEventTimeStamp();
        // The date part comes from one stamp and the time part from the other. The window is open
        // at both ends, so an event exactly 24 hours away is out of range.
        AbstractPartial partial = new LocalDate(eventDateStamp).toLocalDateTime(new LocalTime(eventTimeStamp));
        return partial.isAfter(inPast) && partial.isBefore(inFuture);
    }

    /**
     * Order matters: end date with grace first, then start date, then counters. The first non-null
     * verdict wins, and a failed status check returns null.
     */
    @Override
    public TimeValidityEnum execute(final TimeValidityInputDto timeInputDto) {

        TimeValidityEnum tve = null;
        if (TimeValidityStatusHelper.checkContractStatus(timeInputDto)) {
            tve = computeTimeValidityBasedOnEndDate(timeInputDto);
            if (tve == null) {
                tve = TimeValidityDatesHelper.computeTimeValidityBasedOnValidityStartDate(timeInputDto);
            }
            if (tve == null) {
                tve = computeTimeValidityBasedOnCounterAndEndDateInCounter(timeInputDto);
            }
        }
        return tve;
    }

}
