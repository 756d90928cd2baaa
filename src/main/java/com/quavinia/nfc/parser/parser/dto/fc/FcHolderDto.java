package com.quavinia.nfc.parser.parser.dto.fc;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 *
 * Contient les tableaux de bytes correspondants aux enregistrements d'un holder
 *
 */
public class FcHolderDto extends AbstractCardletDto {

    /**
     * This array may be shared with the environment's public record 1. A null array leaves the
     * matching record unparsed.
     */
    private byte[] pubRecord1Array;
    private byte[] pubRecord2Array;

    /**
     * Getter - pubRecord1Array
     * @return byte[]
     */
    public byte[] getPubRecord1Array() {
        return this.pubRecord1Array;
    }

    /**
     * Getter - pubRecord2Array
     * @return byte[]
     */
    public byte[] getPubRecord2Array() {
        return this.pubRecord2Array;
    }

    /**
     * Setter - pubRecord1Array
     * @param pPubRecord1Array
     * @see #getPubRecord1Array
     */
    public void setPubRecord1Array(final byte[] pPubRecord1Array) {
        this.pubRecord1Array = pPubRecord1Array;
    }

    /**
     * Setter - pubRecord2Array
     * @param  pPubRecord2Array
     * @see #getPubRecord2Array
     */
    public void setPubRecord2Array(final byte[] pPubRecord2Array) {
        this.pubRecord2Array = pPubRecord2Array;
    }

}
