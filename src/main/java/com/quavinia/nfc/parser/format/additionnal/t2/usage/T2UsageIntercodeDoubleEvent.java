package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Layout after the shared fields: first event log at 4, second at 5, and counter B last at 6.
 */
public class T2UsageIntercodeDoubleEvent extends T2UsageIntercodeContainer {

    /**
     * Counter B is the final, end-marked field. Its index must stay above both event logs.
     */
    @StructureDescription(index = 6, size = 24, end = true)
    private Integer counterB;

    /** First event log */
    @StructureDescription(index = 4, useByte = true)
    private IntercodeEventLogV2 eventLog;

    /** Second event log */
    @StructureDescription(index = 5, useByte = true)
    private IntercodeEventLogV2 eventLog2;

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
     * @return the eventLog2
     */
    public IntercodeEventLogV2 getEventLog2() {
        return eventLog2;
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
     * @param eventLog2
     *            the eventLog2 to set
     */
    public void setEventLog2(IntercodeEventLogV2 eventLog2) {
        this.eventLog2 = eventLog2;
    }
}
