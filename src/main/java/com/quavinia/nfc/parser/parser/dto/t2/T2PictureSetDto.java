package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Pairs the picture attributes with the picture data. Either may be null, because they are set
 * separately.
 */
public class T2PictureSetDto extends AbstractCardletDto {

    private T2PictureAttributesDto pictureAttributes;
    private T2PictureDataDto pictureData;

    public T2PictureSetDto() {

    }

    public T2PictureAttributesDto getPictureAttributes() {
        return pictureAttributes;
    }

    public T2PictureDataDto getPictureData() {
        return pictureData;
    }

    public void setPictureAttributes(T2PictureAttributesDto pictureAttributes) {
        this.pictureAttributes = pictureAttributes;
    }

    public void setPictureData(T2PictureDataDto pictureData) {
        this.pictureData = pictureData;
    }

}
