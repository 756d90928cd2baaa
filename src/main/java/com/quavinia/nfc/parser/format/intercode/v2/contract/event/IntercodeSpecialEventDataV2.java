package com.quavinia.nfc.parser.format.intercode.v2.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventData;
import com.quavinia.nfc.parser.format.intercode.enums.SpecialEventSeriousnessEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * <p>
 * IntercodeSpecialEventData class.
 * </p>
 */
public class IntercodeSpecialEventDataV2 extends IntercodeAbstractStructureElement implements IIntercodeSpecialEventData {

    /**
     * The four flags match the four fields at indices 1 through 4. Index values do not follow
     * declaration order in this class, so keep them in step with the layout, not the field order.
     */
    @StructureDescription(size = 4, bitmap = true, index = 0)
    private Boolean[] specialEventBitmap;
    @StructureDescription(size = 8, index = 2)
    private Integer specialEventProvider;
    /**
     * 2 bits, so only keys 0 to 3 fit.
     */
    @StructureDescription(size = 2, index = 3)
    private SpecialEventSeriousnessEnum specialEventSeriousness;
    /**
     * Carries index 1 although declared after the index 3 field. 24 bits read as hex give six hex
     * digits.
     */
    @StructureDescription(size = 24, readHexa = true, index = 1)
    private String specialEventNetwordId;
    /**
     * 5 bits, so 0 to 31.
     */
    @StructureDescription(size = 5, index = 4)
    private Integer specialEventPointer;

    /**
     * <p>
     * Getter for the field <code>specialEventBitmap</code>.
     * </p>
     *
     * @return Boolean[] {@link #specialEventBitmap}
     */
    public Boolean[] getSpecialEventBitmap() {
        // Returns the stored array itself, so a caller changing its elements changes this object.
        return specialEventBitmap;
    }

    /**
     * <p>
     * Getter for the field <code>specialEventNetwordId</code>.
     * </p>
     *
     * @return String {@link #specialEventNetwordId}
     */
    public String getSpecialEventNetwordId() {
        return specialEventNetwordId;
    }

    /**
     * <p>
     * Getter for the field <code>specialEventPointer</code>.
     * </p>
     *
     * @return Integer {@link #specialEventPointer}
     */
    public Integer getSpecialEventPointer() {
        return specialEventPointer;
    }

    /**
     * <p>
     * Getter for the field <code>specialEventProvider</code>.
     * </p>
     *
     * @return a {@link Integer}
     */
    public Integer getSpecialEventProvider() {
        return specialEventProvider;
    }

    /**
     * <p>
     * Getter for the field <code>specialEventSeriousness</code>.
     * </p>
     *
     * @return {@link com.quavinia.nfc.parser.format.intercode.enums.SpecialEventSeriousnessEnum}
     */
    public SpecialEventSeriousnessEnum getSpecialEventSeriousness() {
        return specialEventSeriousness;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventBitmap</code>.
     * </p>
     *
     * @param specialEventBitmap Boolean[] {@link #specialEventBitmap}
     */
    public void setSpecialEventBitmap(Boolean[] specialEventBitmap) {
        this.specialEventBitmap = specialEventBitmap;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventNetwordId</code>.
     * </p>
     *
     * @param specialEventNetwordId String {@link #specialEventNetwordId}
     */
    public void setSpecialEventNetwordId(String specialEventNetwordId) {
        this.specialEventNetwordId = specialEventNetwordId;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventPointer</code>.
     * </p>
     *
     * @param specialEventPointer Integer {@link #specialEventPointer}
     */
    public void setSpecialEventPointer(Integer specialEventPointer) {
        this.specialEventPointer = specialEventPointer;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventProvider</code>.
     * </p>
     *
     * @param specialEventProvider Integer {@link #specialEventProvider}
     */
    public void setSpecialEventProvider(Integer specialEventProvider) {
        this.specialEventProvider = specialEventProvider;
    }

    /**
     * <p>
     * Setter for the field <code>specialEventSeriousness</code>.
     * </p>
     *
     * @param specialEventSeriousness {@link com.quavinia.nfc.parser.format.intercode.enums.SpecialEventSeriousnessEnum}
     */
    public void setSpecialEventSeriousness(SpecialEventSeriousnessEnum specialEventSeriousness) {
        this.specialEventSeriousness = specialEventSeriousness;
    }
}
