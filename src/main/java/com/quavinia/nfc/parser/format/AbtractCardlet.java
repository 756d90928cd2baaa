package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;

import java.io.Serializable;

/**
 * Holds the card identifiers and startup data shared by all cardlets, alongside the parsed
 * Intercode version.
 */
public abstract class AbtractCardlet<T extends AbstractCardletDto> extends AbstractParsableElement<T> implements Serializable {

    protected String aid;

    protected String calypsoSerialNumber;

    protected StartupInformation startupInformation;

    /**
     * Stays UNKNOWN until updateIntercodeVersion() is called.
     */
    protected IntercodeVersionEnum intercodeVersion = IntercodeVersionEnum.UNKNOWN;

    public String getAid() {
        return aid;
    }

    public String getCalypsoSerialNumber() {
        return calypsoSerialNumber;
    }

    public IntercodeVersionEnum getIntercodeVersion() {
        return intercodeVersion;
    }

    public StartupInformation getStartupInformation() {
        return startupInformation;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCalypsoSerialNumber(String calypsoSerialNumber) {
        this.calypsoSerialNumber = calypsoSerialNumber;
    }

    public void setStartupInformation(StartupInformation startupInformation) {
        this.startupInformation = startupInformation;
    }

    /**
     * Derives the version from the container bytes and replaces any earlier value.
     */
    protected void updateIntercodeVersion(byte[] binaryContainer) {
        this.intercodeVersion = IntercodeUtils.findIntercodeVersion(binaryContainer);
    }

}
