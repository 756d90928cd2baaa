package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Indexes 0 to 3 come from T2UsageIntercodeContainer. This class carries on at 4 with the event
 * log, RFU, seriousness, provider and special event log, and ends with counter B.
 */
public class T2UsageIntercodeCompleteSpecialEvent extends T2UsageIntercodeContainer {

    /**
     * Counter B has the highest index, 9, and is the only field here marked end. Any new field
     * must take an index below it, or this field must move.
     */
    @StructureDescription(index = 9, size = 24, end = true)
    private Integer counterB;

    /** Event log */
    @StructureDescription(index = 4, useByte = true)
    private IntercodeEventLogV2 eventLog;

    /** Special event log */
    @StructureDescription(index = 8, useByte = true)
    private IntercodeEventLogV2 specialEventLog;

    /** Special event provider */
    @StructureDescription(index = 7, size = 12)
    private Integer specialEventProvider;

    /** Special event rfu */
    @StructureDescription(index = 5, size = 2)
    private Integer specialEventRfu;

    /** Seriousness indicator */
    @StructureDescription(index = 6, size = 2)
    private Integer specialEventSeriousness;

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
        // Overrides the parent getter, which always throws. Without this override, getEventLog
        // would fail for this layout.
        return eventLog;
    }

    /**
     * @return the specialEventLog
     */
    public IntercodeEventLogV2 getSpecialEventLog() {
        return specialEventLog;
    }

    /**
     * @return the specialEventProvider
     */
    public Integer getSpecialEventProvider() {
        return specialEventProvider;
    }

    /**
     * @return the specialEventRfu
     */
    public Integer getSpecialEventRfu() {
        return specialEventRfu;
    }

    /**
     * @return the specialEventSeriousness
     */
    public Integer getSpecialEventSeriousness() {
        return specialEventSeriousness;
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

    /**
     * @param specialEventProvider
     *            the specialEventProvider to set
     */
    public void setSpecialEventProvider(Integer specialEventProvider) {
        this.specialEventProvider = specialEventProvider;
    }

    /**
     * @param specialEventRfu
     *            the specialEventRfu to set
     */
    public void setSpecialEventRfu(Integer specialEventRfu) {
        this.specialEventRfu = specialEventRfu;
    }

    /**
     * @param specialEventSeriousness
     *            the specialEventSeriousness to set
     */
    public void setSpecialEventSeriousness(Integer specialEventSeriousness) {
        this.specialEventSeriousness = specialEventSeriousness;
    }
}
