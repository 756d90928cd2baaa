package com.quavinia.nfc.parser.parser.dto.fc;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Permet de conserver les différents tableaux de bytes de chaque Record.
 *
 */
public class FcCardletDto extends AbstractCardletDto {

    /**
     * Holder-set part of the cardlet. Its environment and holder records are built and parsed by
     * FcEnvironmentHolderSetDto itself.
     */
    private FcEnvironmentHolderSetDto fcEnvironmentHolderSetDto;

    /**
     * Raw bytes are kept as given. Getters and setters pass the same array reference, so a
     * caller's changes to the array show up here.
     */
    private byte[] intercodeEventLog;

    private byte[] startupInformation;

    /**
     * Getter - fcEnvironmentHolderSetDto
     * @return {@link FcEnvironmentHolderSetDto}
     */
    public FcEnvironmentHolderSetDto getFcEnvironmentHolderSetDto() {
        return this.fcEnvironmentHolderSetDto;
    }

    /**
     * Getter - intercodeEventLog
     * @return byte[]
     */
    public byte[] getIntercodeEventLog() {
        return this.intercodeEventLog;
    }

    /**
     * Getter - startupInformation
     * @return byte[]
     */
    public byte[] getStartupInformation() {
        return this.startupInformation;
    }

    /**
     * Setter - fcEnvironmentHolderSetDto
     * @param pFcEnvironmentHolderSetDto {@link FcEnvironmentHolderSetDto}
     * @see #getFcEnvironmentHolderSetDto
     */
    public void setFcEnvironmentHolderSetDto(final FcEnvironmentHolderSetDto pFcEnvironmentHolderSetDto) {
        this.fcEnvironmentHolderSetDto = pFcEnvironmentHolderSetDto;
    }

    /**
     * Setter - intercodeEventLog
     * @param pIntercodeEventLog byte[]
     * @see #getIntercodeEventLog
     */
    public void setIntercodeEventLog(final byte[] pIntercodeEventLog) {
        this.intercodeEventLog = pIntercodeEventLog;
    }

    /**
     * Setter - startupInformation
     * @param pStartupInformation byte[]
     * @see #getStartupInformation
     */
    public void setStartupInformation(final byte[] pStartupInformation) {
        this.startupInformation = pStartupInformation;
    }

}
