package com.quavinia.nfc.parser.format.sam.structure.parameters;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Nine fields in index order: eight one-unit flags at indexes 0 to 7, then the 8-bit session
 * verify value at index 8. LockParameters puts the same value at index 0, before its flags, so the
 * two layouts cannot be swapped for each other.
 */
public class EnableBits extends IntercodeAbstractStructureElement {

    /**
     * Indexes must stay unique in this class, because AnnotationData orders entries and tests them
     * for equality by index only. Two fields sharing an index would be equal entries.
     */
    @StructureDescription(index = 0, size = 1)
    private Boolean systemLockEnableBit;

    @StructureDescription(index = 1, size = 1)
    private Boolean workKeysLockEnableBit;

    @StructureDescription(index = 2, size = 1)
    private Boolean plainWorkKeyInputEnableBit;

    @StructureDescription(index = 3, size = 1)
    private Boolean anyUndebitGlobalEnableBit;

    @StructureDescription(index = 4, size = 1)
    private Boolean freeWorkKeyDisableEnableBit;

    @StructureDescription(index = 5, size = 1)
    private Boolean epExtendedModeEnableBit;

    @StructureDescription(index = 6, size = 1)
    private Boolean case4IsoModeEnableBit;

    /**
     * Last one-unit flag. Inserting another flag means moving sessionVerifyEnableBit beyond index
     * 8.
     */
    @StructureDescription(index = 7, size = 1)
    private Boolean freeIncrementDisableBit;

    /*
     * 8-bit session verify enable value
     */
    @StructureDescription(index = 8, size = 8)
    private Integer sessionVerifyEnableBit;

    /**
     * @return the anyUndebitGlobalEnableBit
     */
    public Boolean getAnyUndebitGlobalEnableBit() {
        return anyUndebitGlobalEnableBit;
    }

    /**
     * @return the case4IsoModeEnableBit
     */
    public Boolean getCase4IsoModeEnableBit() {
        return case4IsoModeEnableBit;
    }

    /**
     * @return the epExtendedModeEnableBit
     */
    public Boolean getEpExtendedModeEnableBit() {
        return epExtendedModeEnableBit;
    }

    /**
     * @return the freeIncrementDisableBit
     */
    public Boolean getFreeIncrementDisableBit() {
        return freeIncrementDisableBit;
    }

    /**
     * @return the freeWorkKeyDisableEnableBit
     */
    public Boolean getFreeWorkKeyDisableEnableBit() {
        return freeWorkKeyDisableEnableBit;
    }

    /**
     * @return the plainWorkKeyInputEnableBit
     */
    public Boolean getPlainWorkKeyInputEnableBit() {
        return plainWorkKeyInputEnableBit;
    }

    /**
     * @return the sessionVerifyEnableBit
     */
    public Integer getSessionVerifyEnableBit() {
        return sessionVerifyEnableBit;
    }

    /**
     * @return the systemLockEnableBit
     */
    public Boolean getSystemLockEnableBit() {
        return systemLockEnableBit;
    }

    /**
     * @return the workKeysLockEnableBit
     */
    public Boolean getWorkKeysLockEnableBit() {
        return workKeysLockEnableBit;
    }

    /**
     * @param anyUndebitGlobalEnableBit
     *            the anyUndebitGlobalEnableBit to set
     */
    public void setAnyUndebitGlobalEnableBit(Boolean anyUndebitGlobalEnableBit) {
        this.anyUndebitGlobalEnableBit = anyUndebitGlobalEnableBit;
    }

    /**
     * @param case4IsoModeEnableBit
     *            the case4IsoModeEnableBit to set
     */
    public void setCase4IsoModeEnableBit(Boolean case4IsoModeEnableBit) {
        this.case4IsoModeEnableBit = case4IsoModeEnableBit;
    }

    /**
     * @param epExtendedModeEnableBit
     *            the epExtendedModeEnableBit to set
     */
    public void setEpExtendedModeEnableBit(Boolean epExtendedModeEnableBit) {
        this.epExtendedModeEnableBit = epExtendedModeEnableBit;
    }

    /**
     * @param freeIncrementDisableBit
     *            the freeIncrementDisableBit to set
     */
    public void setFreeIncrementDisableBit(Boolean freeIncrementDisableBit) {
        this.freeIncrementDisableBit = freeIncrementDisableBit;
    }

    /**
     * @param freeWorkKeyDisableEnableBit
     *            the freeWorkKeyDisableEnableBit to set
     */
    public void setFreeWorkKeyDisableEnableBit(Boolean freeWorkKeyDisableEnableBit) {
        this.freeWorkKeyDisableEnableBit = freeWorkKeyDisableEnableBit;
    }

    /**
     * @param plainWorkKeyInputEnableBit
     *            the plainWorkKeyInputEnableBit to set
     */
    public void setPlainWorkKeyInputEnableBit(Boolean plainWorkKeyInputEnableBit) {
        this.plainWorkKeyInputEnableBit = plainWorkKeyInputEnableBit;
    }

    /**
     * @param sessionVerifyEnableBit
     *            the sessionVerifyEnableBit to set
     */
    public void setSessionVerifyEnableBit(Integer sessionVerifyEnableBit) {
        this.sessionVerifyEnableBit = sessionVerifyEnableBit;
    }

    /**
     * @param systemLockEnableBit
     *            the systemLockEnableBit to set
     */
    public void setSystemLockEnableBit(Boolean systemLockEnableBit) {
        this.systemLockEnableBit = systemLockEnableBit;
    }

    /**
     * @param workKeysLockEnableBit
     *            the workKeysLockEnableBit to set
     */
    public void setWorkKeysLockEnableBit(Boolean workKeysLockEnableBit) {
        this.workKeysLockEnableBit = workKeysLockEnableBit;
    }

}
