package com.quavinia.nfc.parser.format.intercode.v1.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventData;
import com.quavinia.nfc.parser.format.intercode.enums.SpecialEventSeriousnessEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * This class represents an Intercode V1 Special Event Data structure.
 */
public class IntercodeSpecialEventDataV1 extends IntercodeAbstractStructureElement implements IIntercodeSpecialEventData {

    /** The special event bitmap. */
    @StructureDescription(index = 0, size = 4, bitmap = true)
    private Boolean[] specialEventBitmap;

    /** The special event network id. */
    @StructureDescription(index = 1, size = 3 * Byte.SIZE, readHexa = true)
    private String specialEventNetwordId;

    /** The special event provider. */
    @StructureDescription(index = 2, size = Byte.SIZE)
    private Integer specialEventProvider;

    /** The special event seriousness. */
    @StructureDescription(index = 3, size = 2)
    private SpecialEventSeriousnessEnum specialEventSeriousness;

    /** The special event pointer. */
    @StructureDescription(index = 4, size = 5)
    private Integer specialEventPointer;

    /**
     * Gets the special event bitmap.
     * 
     * @return the special event bitmap
     */
    public Boolean[] getSpecialEventBitmap() {
        // This holds four bits, one per field declared after it. The array is returned without
        // copying, so edits reach this object.
        return specialEventBitmap;
    }

    /**
     * Gets the special event network id.
     * 
     * @return the special event network id
     */
    public String getSpecialEventNetwordId() {
        // This holds 24 bits as hex text. The accessor names keep the field's spelling.
        return specialEventNetwordId;
    }

    /**
     * Gets the special event pointer.
     * 
     * @return the special event pointer
     */
    public Integer getSpecialEventPointer() {
        // This is a 5-bit field, so a parsed value lies in 0..31.
        return specialEventPointer;
    }

    /**
     * Gets the special event provider.
     * 
     * @return the special event provider
     */
    public Integer getSpecialEventProvider() {
        // This is an 8-bit field, so a parsed value lies in 0..255.
        return specialEventProvider;
    }

    /**
     * Gets the special event seriousness.
     * 
     * @return the special event seriousness
     */
    public SpecialEventSeriousnessEnum getSpecialEventSeriousness() {
        // This is a 2-bit field, so there are at most four encoded levels.
        return specialEventSeriousness;
    }

    /**
     * Sets the special event bitmap.
     * 
     * @param specialEventBitmap
     *            the new special event bitmap
     */
    public void setSpecialEventBitmap(final Boolean[] specialEventBitmap) {
        // The array is kept by reference, not copied.
        this.specialEventBitmap = specialEventBitmap;
    }

    /**
     * Sets the special event network id.
     * 
     * @param specialEventNetwordId
     *            the new special event network id
     */
    public void setSpecialEventNetwordId(final String specialEventNetwordId) {
        this.specialEventNetwordId = specialEventNetwordId;
    }

    /**
     * Sets the special event pointer.
     * 
     * @param specialEventPointer
     *            the new special event pointer
     */
    public void setSpecialEventPointer(final Integer specialEventPointer) {
        this.specialEventPointer = specialEventPointer;
    }

    /**
     * Sets the special event provider.
     * 
     * @param specialEventProvider
     *            the new special event provider
     */
    public void setSpecialEventProvider(final Integer specialEventProvider) {
        this.specialEventProvider = specialEventProvider;
    }

    /**
     * Sets the special event seriousness.
     * 
     * @param specialEventSeriousness
     *            the new special event seriousness
     */
    public void setSpecialEventSeriousness(final SpecialEventSeriousnessEnum specialEventSeriousness) {
        this.specialEventSeriousness = specialEventSeriousness;
    }
}
