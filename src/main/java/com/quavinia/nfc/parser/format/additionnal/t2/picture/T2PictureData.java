package com.quavinia.nfc.parser.format.additionnal.t2.picture;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * T2 - Donnée Photo.
 */
public final class T2PictureData extends T2AbstractStructureElement {

    /** Default size in bits. */
    private static final int DEFAULT_SIZE = 4096 * 8;

    /** T2 : Photo */
    @StructureDescription(index = 0)
    private byte[] pictDataT2Picture;

    /**
     * The size starts at 32768 bits (4096 bytes), the largest picture T2PictureSet accepts.
     * parseData then narrows the picture field to the length given in the attributes.
     */
    public T2PictureData() {
        super.setSize(DEFAULT_SIZE);
    }

    /**
     * @return the pictDataT2Picture
     */
    public byte[] getPictDataT2Picture() {

        return pictDataT2Picture;
    }

    /**
     * @param pPictDataT2Picture the pictDataT2Picture to set
     */
    public void setPictDataT2Picture( final byte[] pPictDataT2Picture ) {

        pictDataT2Picture = pPictDataT2Picture;
    }

    /** {@inheritDoc} */
    @Override
    public int getDefaultSize() {
        return DEFAULT_SIZE;
    }

}
