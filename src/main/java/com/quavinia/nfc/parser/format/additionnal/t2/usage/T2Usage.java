package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * T2 usage structure.
 */
public final class T2Usage extends T2AbstractStructureElement {
    /**
     * The default size matches the sum of the field sizes: 16 + 2 + 14 + 8 + 304 + 8 + 32 = 384.
     * The 304-wide data block is counted once, though both usageT2DataBytes and usageT2Data
     * declare that size.
     */
    private static final int DEFAULT_SIZE = 384;

    /** Authenticator KVC */
    @StructureDescription(readHexa = true, index = 6, size = 8, end = true)
    private String usageT2AuthenticatorKVC;

    /** Authenticator Value */
    @StructureDescription(readHexa = true, index = 7, size = 32, end = true)
    private String usageT2AuthenticatorValue;

    /** Structure data */
    @StructureDescription(index = 5, paddedBefore = false, size = 304)
    private T2UsageAbstractContainer usageT2Data;

    /** Structure data bytes (not read, only used to fit file structure) */
    @StructureDescription(index = 4, paddedBefore = false, size = 304, ignoreRead = true)
    private byte[] usageT2DataBytes;

    /** Erasable date */
    @StructureDescription(index = 2, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/2010")
    private Date usageT2ErasableDate;

    /** T2UsageProvider */
    @StructureDescription(index = 0, size = 16)
    private Integer usageT2Provider;

    /** Unsigned size */
    @StructureDescription(index = 3, size = 8)
    private Integer usageT2UnsignedSize;

    /** Version number */
    @StructureDescription(index = 1, size = 2)
    private Integer usageT2VersionNumber;

    /**
     * @return the usageT2AuthenticatorKVC
     */
    public String getUsageT2AuthenticatorKVC() {
        return usageT2AuthenticatorKVC;
    }

    /**
     * @return the usageT2AuthenticatorValue
     */
    public String getUsageT2AuthenticatorValue() {
        return usageT2AuthenticatorValue;
    }

    /**
     * @return the usageT2Data
     */
    public T2UsageAbstractContainer getUsageT2Data() {
        return usageT2Data;
    }

    /**
     * @return the usageT2DataBytes
     */
    public byte[] getUsageT2DataBytes() {
        return usageT2DataBytes;
    }

    /**
     * @return the usageT2ErasableDate
     */
    public Date getUsageT2ErasableDate() {
        return usageT2ErasableDate;
    }

    /**
     * @return the usageT2Provider
     */
    public Integer getUsageT2Provider() {
        return usageT2Provider;
    }

    /**
     * @return the usageT2UnsignedSize
     */
    public Integer getUsageT2UnsignedSize() {
        return usageT2UnsignedSize;
    }

    /**
     * @return the usageT2VersionNumber
     */
    public Integer getUsageT2VersionNumber() {
        return usageT2VersionNumber;
    }

    /**
     * @param usageT2AuthenticatorKVC
     *            the usageT2AuthenticatorKVC to set
     */
    public void setUsageT2AuthenticatorKVC(String usageT2AuthenticatorKVC) {
        this.usageT2AuthenticatorKVC = usageT2AuthenticatorKVC;
    }

    /**
     * @param usageT2AuthenticatorValue
     *            the usageT2AuthenticatorValue to set
     */
    public void setUsageT2AuthenticatorValue(String usageT2AuthenticatorValue) {
        this.usageT2AuthenticatorValue = usageT2AuthenticatorValue;
    }

    /**
     * @param usageT2Data
     *            the usageT2Data to set
     */
    public void setUsageT2Data(T2UsageAbstractContainer usageT2Data) {
        this.usageT2Data = usageT2Data;
    }

    /**
     * @param usageT2DataBytes
     *            the usageT2DataBytes to set
     */
    public void setUsageT2DataBytes(byte[] usageT2DataBytes) {
        this.usageT2DataBytes = usageT2DataBytes;
    }

    /**
     * @param usageT2ErasableDate
     *            the usageT2ErasableDate to set
     */
    public void setUsageT2ErasableDate(Date usageT2ErasableDate) {
        this.usageT2ErasableDate = usageT2ErasableDate;
    }

    /**
     * @param usageT2Provider
     *            the usageT2Provider to set
     */
    public void setUsageT2Provider(Integer usageT2Provider) {
        this.usageT2Provider = usageT2Provider;
    }

    /**
     * @param usageT2UnsignedSize
     *            the usageT2UnsignedSize to set
     */
    public void setUsageT2UnsignedSize(Integer usageT2UnsignedSize) {
        this.usageT2UnsignedSize = usageT2UnsignedSize;
    }

    /**
     * @param usageT2VersionNumber
     *            the usageT2VersionNumber to set
     */
    public void setUsageT2VersionNumber(Integer usageT2VersionNumber) {
        this.usageT2VersionNumber = usageT2VersionNumber;
    }

    /**
     * Returns the fixed 384 total, whatever subtype usageT2Data holds.
     */
    @Override
    public int getDefaultSize() {
        return DEFAULT_SIZE;
    }

}
