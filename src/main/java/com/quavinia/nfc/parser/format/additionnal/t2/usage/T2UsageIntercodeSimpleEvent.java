package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This is the smallest intercode layout: one event log at index 4, then counter B at 5 as the end
 * field.
 */
public class T2UsageIntercodeSimpleEvent extends T2UsageIntercodeContainer {

    /** Counter B */
    @StructureDescription(index = 5, size = 24, end = true)
    private Integer counterB;

    /** Event log */
    @StructureDescription(index = 4, useByte = true)
    private IntercodeEventLogV2 eventLog;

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

}
