package com.quavinia.nfc.parser.parser.dto.fc;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Permet de conserver les différents tableaux de bytes de chaque record pour l'environnement
 *
 */
public final class FcEnvironmentDto extends AbstractCardletDto {

    /**
     * Param records 1 to 5 together carry the environment authenticator. Record 1 holds its first
     * 216 bits, and records 2 to 5 hold the following chunks of up to 232 bits each.
     */
    private byte[] paramRecord1Array;
    /**
     * At parse time all five param arrays must be 29 bytes long, or all must be unusable. A mix
     * makes parseEnvironment throw IllegalArgumentException.
     */
    private byte[] paramRecord2Array;
    private byte[] paramRecord3Array;
    private byte[] paramRecord4Array;
    private byte[] paramRecord5Array;
    /**
     * When filled by generatePublicRecord1, this is the same array instance as the holder's public
     * record 1, so changing one changes the other.
     */
    private byte[] pubRecord1Array;

    /**
     * Getter - paramRecord1Array
     * @return byte[]
     */
    public byte[] getParamRecord1Array() {
        return this.paramRecord1Array;
    }

    /**
     * Getter - paramRecord2Array
     * @return byte[]
     */
    public byte[] getParamRecord2Array() {
        return this.paramRecord2Array;
    }

    /**
     * Getter - paramRecord3Array
     * @return byte[]
     */
    public byte[] getParamRecord3Array() {
        return this.paramRecord3Array;
    }

    /**
     * Getter - paramRecord4Array
     * @return byte[]
     */
    public byte[] getParamRecord4Array() {
        return this.paramRecord4Array;
    }

    /**
     * Getter - paramRecord5Array
     * @return byte[]
     */
    public byte[] getParamRecord5Array() {
        return this.paramRecord5Array;
    }

    /**
     * Getter - pubRecord1Array
     * @return byte[]
     */
    public byte[] getPubRecord1Array() {
        return this.pubRecord1Array;
    }

    /**
     * Setter - paramRecord1Array
     * @param pParamRecord1Array byte[]
     * @see #getParamRecord1Array
     */
    public void setParamRecord1Array(final byte[] pParamRecord1Array) {
        this.paramRecord1Array = pParamRecord1Array;
    }

    /**
     * Setter - paramRecord2Array
     * @param pParamRecord2Array byte[]
     * @see #getParamRecord2Array
     */
    public void setParamRecord2Array(final byte[] pParamRecord2Array) {
        this.paramRecord2Array = pParamRecord2Array;
    }

    /**
     * Setter - paramRecord3Array
     * @param pParamRecord3Array byte[]
     * @see #getParamRecord3Array
     */
    public void setParamRecord3Array(final byte[] pParamRecord3Array) {
        this.paramRecord3Array = pParamRecord3Array;
    }

    /**
     * Setter - paramRecord4Array
     * @param pParamRecord4Array byte[]
     * @see #getParamRecord4Array
     */
    public void setParamRecord4Array(final byte[] pParamRecord4Array) {
        this.paramRecord4Array = pParamRecord4Array;
    }

    /**
     * Setter - paramRecord5Array
     * @param pParamRecord5Array byte[]
     * @see #getParamRecord5Array
     */
    public void setParamRecord5Array(final byte[] pParamRecord5Array) {
        this.paramRecord5Array = pParamRecord5Array;
    }

    /**
     * Setter - pubRecord1Array
     * @param pPubRecord1Array byte[]
     * @see #getPubRecord1Array
     */
    public void setPubRecord1Array(final byte[] pPubRecord1Array) {
        this.pubRecord1Array = pPubRecord1Array;
    }

}
