package com.quavinia.nfc.parser.format.intercode.v1.environment;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * ENVIRONMENT technical structure, describe the technical environement of the intercode card.
 */
public class IntercodeEnvironmentV1 extends IntercodeAbstractStructureElement implements IIntercodeEnvironment {

    /**
     * Width in bits of the application version inside envApplicationVersionNumber. The Intercode
     * version occupies the next three bits above it.
     */
    private static final int APPLICATION_VERSION_SIZE = 3;
    @StructureDescription(size = 6, index = 0)
    private Integer envApplicationVersionNumber;
    @StructureDescription(size = 7, index = 1, bitmap = true)
    private Boolean[] generalBitmap;
    @StructureDescription(size = 24, index = 2, readHexa = true)
    private String envNetworkId;
    @StructureDescription(size = 8, index = 3)
    private Integer envApplicationIssuerId;
    /**
     * Stored as a day count from 01/01/1997, the same epoch as the holder profile date. The HOLDER
     * data start dates use a different epoch.
     */
    @StructureDescription(size = 14, index = 4, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date envApplicationValidityEndDate;
    @StructureDescription(size = 11, index = 5)
    private Integer envPayMethod;
    @StructureDescription(size = 8, index = 6, readHexa = true)
    private String envAuthenticator;
    @StructureDescription(size = 32, index = 7, readHexa = true)
    private String envSelectList;

    /**
     * Low three bits of the version number. For example, 0x0A (binary 001010) gives 2. Unboxing
     * throws NullPointerException if the field was never set.
     */
    @Override
    public int getApplicationVersion() {
        return envApplicationVersionNumber & 0x7;
    }

    @Override
    public Integer getEnvApplicationIssuerId() {
        return envApplicationIssuerId;
    }

    @Override
    public Date getEnvApplicationValidityEndDate() {
        return envApplicationValidityEndDate;
    }

    @Override
    public Integer getEnvApplicationVersionNumber() {
        return envApplicationVersionNumber;
    }

    @Override
    public String getEnvAuthenticator() {
        return envAuthenticator;
    }

    @Override
    public String getEnvNetworkId() {
        return envNetworkId;
    }

    public Integer getEnvPayMethod() {
        return envPayMethod;
    }

    public String getEnvSelectList() {
        return envSelectList;
    }

    public Boolean[] getGeneralBitmap() {
        return generalBitmap;
    }

    /**
     * Bits 3 to 5 of the version number. For example, 0x0A gives 1. Bits above 5 are ignored, and
     * a null field fails as in getApplicationVersion.
     */
    @Override
    public int getIntercodeVersion() {
        return (envApplicationVersionNumber & 0x38) >> APPLICATION_VERSION_SIZE;
    }

    public void setEnvApplicationIssuerId(Integer envApplicationIssuerId) {
        this.envApplicationIssuerId = envApplicationIssuerId;
    }

    @Override
    public void setEnvApplicationValidityEndDate(Date envApplicationValidityEndDate) {
        this.envApplicationValidityEndDate = envApplicationValidityEndDate;
    }

    public void setEnvApplicationVersionNumber(Integer envApplicationVersionNumber) {
        this.envApplicationVersionNumber = envApplicationVersionNumber;
    }

    /**
     * Inverse of the two getters: (1, 2) gives 0x0A. Both arguments must stay within 0 to 7. The
     * parts are added, so a larger applicationVersion carries into the Intercode bits.
     */
    public void setEnvApplicationVersionNumber(int intercodeVersion, int applicationVersion) {
        this.envApplicationVersionNumber = (intercodeVersion << APPLICATION_VERSION_SIZE) + applicationVersion;
    }

    @Override
    public void setEnvAuthenticator(String envAuthenticator) {
        this.envAuthenticator = envAuthenticator;
    }

    @Override
    public void setEnvNetworkId(String envNetworkId) {
        this.envNetworkId = envNetworkId;
    }

    public void setEnvPayMethod(Integer envPayMethod) {
        this.envPayMethod = envPayMethod;
    }

    public void setEnvSelectList(String envSelectList) {
        this.envSelectList = envSelectList;
    }

    public void setGeneralBitmap(Boolean[] generalBitmap) {
        this.generalBitmap = generalBitmap;
    }
}
