package com.quavinia.nfc.parser.format.header;

import com.quavinia.nfc.parser.format.header.enums.PlatformEnum;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoAtrBadInitCharException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoAtrNoHistoricalBytesException;
import com.quavinia.nfc.parser.parser.util.ParserEnumUtil;

import fr.devnied.bitlib.BytesUtils;

import java.io.Serializable;

public class AnswerToResetSam implements Serializable {

    /**
     * 0x80 does not fit in a positive byte, so it is stored as -128. Comparisons with a
     * sign-extended byte then match.
     */
    private static final int T1 = -128; // 80
    private static final int T2 = 90; // 5A
    private static final int TS = 59; // 3B

    /** Application sub type */
    private Integer applicationSubType;

    /** Application type */
    private Integer applicationType;

    /** Platform */
    private PlatformEnum platform;

    /** Sam serial number */
    private String samSerialNumber;

    /** Software issuer */
    private Integer softwareIssuer;

    /** Software revision */
    private Integer softwareRevision;

    /** Software version */
    private Integer softwareVersion;

    /**
     * Builds 12 header bytes, then the serial number, then one trailing byte. A 4-byte serial
     * gives 17 bytes. Platform, all five Integer fields and the serial must be set, or unboxing
     * throws NullPointerException. byteValue keeps only the low 8 bits, so 300 is written as 44.
     */
    public byte[] generate() {

        byte[] serialNumber = BytesUtils.fromString(samSerialNumber);

        // 13 is the 12 bytes before the serial plus the 1 byte after it.
        byte[] atrBytes = new byte[13 + serialNumber.length];
        atrBytes[0] = TS;
        // Fixed ATR header bytes
        atrBytes[1] = 0x3F; // 00111111
        // The cast is required because 0x96 is above 127.
        atrBytes[2] = (byte) 0x96; // 10010110
        atrBytes[3] = 0x00; // 00000000

        // T1 : 80
        atrBytes[4] = T1;
        // T2 : 5A = "Z" in ASCII
        atrBytes[5] = T2;

        // The platform key is truncated to one byte.
        atrBytes[6] = (byte) platform.getKey();

        // Application type
        atrBytes[7] = applicationType.byteValue();
        // Application SubType
        atrBytes[8] = applicationSubType.byteValue();
        // Software Issuer
        atrBytes[9] = softwareIssuer.byteValue();
        // Software Version
        atrBytes[10] = softwareVersion.byteValue();
        // Software Revision
        atrBytes[11] = softwareRevision.byteValue();

        // The serial is copied at full length here. parse reads back only 4 bytes, so other
        // lengths do not round-trip.
        System.arraycopy(serialNumber, 0, atrBytes, 12, serialNumber.length);

        // TCK BCC
        atrBytes[12 + serialNumber.length] = (byte) 0x82;
        return atrBytes;
    }

    /**
     * @return the applicationSubType
     */
    public Integer getApplicationSubType() {
        return applicationSubType;
    }

    /**
     * @return the applicationType
     */
    public Integer getApplicationType() {
        return applicationType;
    }

    /**
     * @return the platform
     */
    public PlatformEnum getPlatform() {
        return platform;
    }

    /**
     * @return the samSerialNumber
     */
    public String getSamSerialNumber() {
        return samSerialNumber;
    }

    /**
     * @return the softwareIssuer
     */
    public Integer getSoftwareIssuer() {
        return softwareIssuer;
    }

    /**
     * @return the softwareRevision
     */
    public Integer getSoftwareRevision() {
        return softwareRevision;
    }

    /**
     * @return the softwareVersion
     */
    public Integer getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * The array must hold at least 16 bytes, or ArrayIndexOutOfBoundsException is thrown. Bytes
     * past index 15 are ignored. Fields are read as signed bytes, so 0x96 becomes -106.
     */
    public void parse(byte[] atrBytes) throws ParserException {
        // Checked first, so a wrong initial byte is reported before the historical-byte check
        // runs.
        if (atrBytes[0] != TS) {
            throw new StartupInfoAtrBadInitCharException(String.valueOf(atrBytes[0]));
        }

        // Both bytes must match, and either mismatch raises the same exception.
        if (atrBytes[4] != T1 || atrBytes[5] != T2) {
            throw new StartupInfoAtrNoHistoricalBytesException(String
                    .valueOf(atrBytes[4]), String.valueOf(atrBytes[5]));
        }

        // ATR generics information
        this.platform = (PlatformEnum) ParserEnumUtil.getEnumValueByKey(atrBytes[6],
                PlatformEnum.class);

        // Application type
        applicationType = (int) atrBytes[7];

        // Application SubType
        applicationSubType = (int) atrBytes[8];

        // Software Issuer
        softwareIssuer = (int) atrBytes[9];

        // Software Version
        softwareVersion = (int) atrBytes[10];

        // Software Revision
        softwareRevision = (int) atrBytes[11];

        // Sam Serial Number (4 bytes)
        byte[] samSN = new byte[4];
        // The serial always occupies indexes 12 to 15.
        System.arraycopy(atrBytes, 12, samSN, 0, 4);
        this.samSerialNumber = BytesUtils.bytesToStringNoSpace(samSN);
    }

    /**
     * @param applicationSubType
     *            the applicationSubType to set
     */
    public void setApplicationSubType(Integer applicationSubType) {
        this.applicationSubType = applicationSubType;
    }

    /**
     * @param applicationType
     *            the applicationType to set
     */
    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    /**
     * @param platform
     *            the platform to set
     */
    public void setPlatform(PlatformEnum platform) {
        this.platform = platform;
    }

    /**
     * @param samSerialNumber
     *            the samSerialNumber to set
     */
    public void setSamSerialNumber(String samSerialNumber) {
        this.samSerialNumber = samSerialNumber;
    }

    /**
     * @param softwareIssuer
     *            the softwareIssuer to set
     */
    public void setSoftwareIssuer(Integer softwareIssuer) {
        this.softwareIssuer = softwareIssuer;
    }

    /**
     * @param softwareRevision
     *            the softwareRevision to set
     */
    public void setSoftwareRevision(Integer softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    /**
     * @param softwareVersion
     *            the softwareVersion to set
     */
    public void setSoftwareVersion(Integer softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null applicationType, applicationSubType or softwareIssuer throws NullPointerException
        // here. Those three are printed through BytesUtils, while version and revision print as
        // plain integers.
        return "AnswerToResetSam [platform=" + platform + ", applicationType="
                + BytesUtils.bytesToStringNoSpace(applicationType.byteValue()) + ", applicationSubType="
                + BytesUtils.bytesToStringNoSpace(applicationSubType.byteValue()) + ", softwareIssuer="
                + BytesUtils.bytesToStringNoSpace(softwareIssuer.byteValue()) + ", softwareVersion="
                + softwareVersion + ", softwareRevision=" + softwareRevision + ", samSerialNumber="
                + samSerialNumber + "]";
    }

}
