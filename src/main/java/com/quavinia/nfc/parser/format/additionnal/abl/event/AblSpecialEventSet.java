package com.quavinia.nfc.parser.format.additionnal.abl.event;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;
import com.quavinia.nfc.parser.parser.util.ByteTabFusionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *	Class used as accessor of one special event object parsed from Abl.
 */
public final class AblSpecialEventSet extends AblAbstractParsableElement<AblSpecialEventDto>
        implements Comparable<AblSpecialEventSet> {

    /**
     * Class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblSpecialEventSet.class);
    /**
     * Intercode event.
     */
    private IIntercodeEventLog event;
    /**
     * Associated record.
     */
    private int eventPointer;

    /**
     * Equality depends only on eventPointer, as in AblEventSet. Special events with the same
     * pointer but different content compare equal.
     */
    @Override
    public boolean equals(final Object pObj) {
        if (this == pObj) {
            return true;
        }
        if (!(pObj instanceof AblSpecialEventSet)) {
            return false;
        }
        final AblSpecialEventSet other = (AblSpecialEventSet) pObj;
        if (this.eventPointer != other.eventPointer) {
            return false;
        }
        return true;
    }

    /**
     * 'IntercodeEvent' accessor.
     *
     * @return the intercode event
     */
    public IIntercodeEventLog getEvent() {
        return this.event;
    }

    /**
     * 'record' accessor.
     *
     * @return the record
     */
    public int getEventPointer() {
        return this.eventPointer;
    }

    /**
     * This matches equals in using only eventPointer. For example, pointer 0 gives a hash of 31.
     */
    @Override
    public int hashCode() {
        return 31 + this.eventPointer;
    }

    /**
     * 'IntercodeEvent' mutator.
     *
     * @param pEvent the intercode event to set
     */
    public void setEvent(final IIntercodeEventLog pEvent) {
        this.event = pEvent;
    }

    /**
     * 'record' mutator.
     *
     * @param pEventPointer the record to set
     */
    public void setEventPointer(final int pEventPointer) {
        this.eventPointer = pEventPointer;
    }

    /**
     * Special events are ordered by eventPointer, ascending, which is consistent with equals. A
     * null argument throws NullPointerException.
     */
    @Override
    public int compareTo(final AblSpecialEventSet other) {
        return Integer.valueOf(this.eventPointer).compareTo(Integer.valueOf(other.getEventPointer()));
    }

    /**
     * Returns null when no event is set, so callers must handle a null DTO.
     */
    @Override
    public AblSpecialEventDto generateGlobal() {

        // Local attributes
        AblSpecialEventDto result = null; // Returned holder

        // Test if attribute exists
        if (this.event != null) {
            // Creating the object and setting the data
            result = new AblSpecialEventDto();
            result.setRecord(this.eventPointer);
            // The generated special event is padded on the right with 0x00 up to 29 bytes.
            result.setSpecialEvent(ByteTabFusionUtil.rigthFillTab(this.event.generate(),
                    29,
                    (byte) 0x00));
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("generateGlobal - 'event' is null.");
        }

        // Returns the new generated object
        return result;
    }

    @Override
    public void parse(final AblSpecialEventDto pAblEventDto, final IntercodeVersionEnum pIntercodeVersion) {
        this.assertNotNull(pAblEventDto);

        // The record is stored before the null check on the bytes. When they are null, the event
        // field keeps its previous value.
        this.eventPointer = pAblEventDto.getRecord();

        // Parse the special event
        if (pAblEventDto.getSpecialEvent() != null) {
            this.event =
                    IntercodeElementFactory.buildIntercodeEventLog(pIntercodeVersion);
            this.event.parse(pAblEventDto.getSpecialEvent());
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("parse - 'intercodeSpecialEvent' is null.");
        }
    }

}
