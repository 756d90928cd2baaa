/*
 * Checks that a first-stamp date at midnight is taken as the validation date, rather than being
 * replaced by the fallback date passed in.
 */
package com.quavinia.nfc.procedures.services.utils.accessors;

import static org.junit.Assert.assertEquals;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;

import org.joda.time.DateTime;
import org.junit.Test;

/** The first validation date that a card event gives. */
public class EventAccessorsTest {

    @Test
    public void aFirstStampWithADateButNoTimeKeepsItsDate() {
        IntercodeEventLogV2 event = new IntercodeEventLogV2();
        event.setEventDataDateFirstStamp(new DateTime(2024, 3, 10, 0, 0).toDate());

        // The second argument is a different day and time (15 March, 08:00), so the result can
        // only equal 10 March 00:00 if the stamp's date is kept.
        DateTime validation = EventAccessors.getValidationDateTimeFromEvent(event, new DateTime(2024, 3, 15, 8, 0));

        assertEquals(new DateTime(2024, 3, 10, 0, 0), validation);
    }
}
