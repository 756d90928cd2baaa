package com.quavinia.nfc.parser.format.intercode.commons.event;

import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransactionTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransportModeEnum;
import com.quavinia.nfc.parser.parser.IParsable;

import java.util.Date;

/**
 * One entry of the Intercode event log, parsed through IParsable.
 */
public interface IIntercodeEventLog extends IParsable {
    String getEventCode();
    /**
     * This returns the raw transport mode value. getEventCodeTransportModeEnum returns the same
     * field as a constant.
     */
    int getEventCodeTransportMode();
    Integer getEventContractPointer();
    /**
     * Date and time are kept as separate Date values for both the first stamp and the event stamp.
     * Rebuilding one instant needs both parts of a pair.
     */
    Date getEventDataDateFirstStamp();
    Date getEventDataTimeFirstStamp();
    Date getEventDateStamp();
    String getEventLocationID();
    /**
     * Boxed Integer getters may return null, so unbox only after a null check.
     */
    Integer getEventJourneyInterchanges();
    String getEventSerialNumber();
    Integer getEventServiceProvider();
    Date getEventTimeStamp();
    Integer getEventTotalJourneys();

    EventCodeTransactionTypeEnum getEventCodeTransactionTypeEnum();
    EventCodeTransportModeEnum getEventCodeTransportModeEnum();

    /**
     * Of the date fields, only the first-stamp date has a setter here.
     */
    void setEventDataDateFirstStamp(Date dataDateFirstStamp);
}
