package com.quavinia.nfc.procedures.services.impl.mediaacceptance;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.procedures.dto.input.MediaAcceptanceInputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IMediaAcceptanceProcedure;
import com.quavinia.nfc.procedures.services.utils.AblUtils;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

/**
 * Reports a pass-back hit: true only when the last validation was at the same location as this
 * request and fewer than the anti-pass-back seconds ago.
 */
public class MediaAcceptanceProcedure3Impl implements IMediaAcceptanceProcedure {

    @Override
    public boolean execute(MediaAcceptanceInputDto mediaAcceptanceInputDto) throws ProcedureException {

        IntercodeEventLogV2 lastValideEvent = new AblUtils().getLastValidationEvent(mediaAcceptanceInputDto.getEvents());

        DateTime currentDate = mediaAcceptanceInputDto.getCurrentDate();
        Integer inputLocation = mediaAcceptanceInputDto.getLocationId();
        Date lastTimeStamp = null;
        Date lastDate = null;
        Integer lastLocation = null;
        if (lastValideEvent  != null) {
            // The event location is stored as a hexadecimal string. A value that is not hex text
            // makes parseInt throw NumberFormatException.
            lastLocation = Integer.parseInt(lastValideEvent.getEventLocationID(), 16);
            lastDate = lastValideEvent.getEventDateStamp();
            lastTimeStamp = lastValideEvent.getEventTimeStamp();

        }

        // Location 0xFFFF never matches. The date-stamp part of the last event must be strictly
        // before the current instant before the finer time check runs.
        if (currentDate != null && lastLocation != null
                && inputLocation != 0xFFFF
                && lastLocation.equals(inputLocation)
                && lastTimeStamp != null && lastDate != null
                && lastDate.before(currentDate.toDate())) {
            Date date = DateTimeUtils.convertToDate(lastDate, lastTimeStamp);
            if (date != null&& mediaAcceptanceInputDto.getAntiPassBack() != null) {
                // Whole seconds from the last validation (date stamp plus time stamp) to now. For
                // example, 10:00:00 to 10:00:45 gives 45.
                long difference =Seconds.secondsBetween(LocalDateTime.fromDateFields(date), currentDate.toLocalDateTime()).getSeconds();
                // Strict comparison: with anti-pass-back 60, a gap of 59 returns true and a gap of
                // exactly 60 returns false.
                if (difference < mediaAcceptanceInputDto.getAntiPassBack()) {
                    return true;
                }
            }
        }

        return false;
    }

}
