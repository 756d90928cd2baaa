package com.quavinia.nfc.parser.format.sam.structure.lock;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Lock parameters of the SAM.
 */
public class LockParameters extends IntercodeAbstractStructureElement {

    // 8-bit session verify enable value
    @StructureDescription(index = 0, size = 0x08)
    private Integer sessionVerifyEnableBit;

    /**
     * Indexes fix the field order: the 8-bit value at index 0, then three one-unit flags at 1 to
     * 3. AnnotationData compares and tests equality by index alone, so each index must appear only
     * once in this class.
     */
    @StructureDescription(index = 1, size = 0x01)
    private Boolean plainWriteDisabled;

    @StructureDescription(index = 2, size = 0x01)
    private Boolean lockedLock;

    /**
     * Last field of the structure, so a field added after it takes index 4.
     */
    @StructureDescription(index = 3, size = 0x01)
    private Boolean lockedAtReset;

    /**
     * @return the lockedAtReset
     */
    public Boolean getLockedAtReset() {
        return lockedAtReset;
    }

    /**
     * @return the lockedLock
     */
    public Boolean getLockedLock() {
        return lockedLock;
    }

    /**
     * @return the plainWriteDisabled
     */
    public Boolean getPlainWriteDisabled() {
        return plainWriteDisabled;
    }

    /**
     * @return the sessionVerifyEnableBit
     */
    public Integer getSessionVerifyEnableBit() {
        return sessionVerifyEnableBit;
    }

    /**
     * @param lockedAtReset
     *            the lockedAtReset to set
     */
    public void setLockedAtReset(Boolean lockedAtReset) {
        this.lockedAtReset = lockedAtReset;
    }

    /**
     * @param lockedLock
     *            the lockedLock to set
     */
    public void setLockedLock(Boolean lockedLock) {
        this.lockedLock = lockedLock;
    }

    /**
     * @param plainWriteDisabled
     *            the plainWriteDisabled to set
     */
    public void setPlainWriteDisabled(Boolean plainWriteDisabled) {
        this.plainWriteDisabled = plainWriteDisabled;
    }

    /**
     * @param sessionVerifyEnableBit
     *            the sessionVerifyEnableBit to set
     */
    public void setSessionVerifyEnableBit(Integer sessionVerifyEnableBit) {
        this.sessionVerifyEnableBit = sessionVerifyEnableBit;
    }
}
