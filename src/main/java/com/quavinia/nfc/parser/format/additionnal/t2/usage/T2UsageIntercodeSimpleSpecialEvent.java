package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * The event log is at 4 and the special event log at 5. Counter B closes the layout at 6.
 */
public class T2UsageIntercodeSimpleSpecialEvent extends T2UsageIntercodeContainer {

    /** Counter B */
    @StructureDescription(index = 6, size = 24, end = true)
    private Integer counterB;

    /** Event log */
    @StructureDescription(index = 4, useByte = true)
    private IntercodeEventLogV2 eventLog;

    /** Special event log */
    @StructureDescription(index = 5, useByte = true)
    private IntercodeEventLogV2 specialEventLog;

    /**
     * @return the counterB
     */
    public Integer getCounterB() {
        return counterB;
    }

    /**
     * @return the eventLog
     */
    @Override
    public IntercodeEventLogV2 getEventLog() {
        return eventLog;
    }

    /**
     * @return the specialEventLog
     */
    public IntercodeEventLogV2 getSpecialEventLog() {
        return specialEventLog;
    }

    /**
     * @param counterB
     *            the counterB to set
     */
    public void setCounterB(Integer counterB) {
        this.counterB = counterB;
    }

    /**
     * @param eventLog
     *            the eventLog to set
     */
    public void setEventLog(IntercodeEventLogV2 eventLog) {
        this.eventLog = eventLog;
    }

    /**
     * @param specialEventLog
     *            the specialEventLog to set
     */
    public void setSpecialEventLog(IntercodeEventLogV2 specialEventLog) {
        this.specialEventLog = specialEventLog;
    }

}
