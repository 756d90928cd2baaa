package com.quavinia.nfc.parser.format.additionnal.t2.picture;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractParsableElement;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureAttributesDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureDataDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.ParserRuntimeException;
import com.quavinia.nfc.parser.parser.exception.T2PictureAttributesPictureSizeOutOfBoundsException;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T2 - Photo.
 */
public final class T2PictureSet extends T2AbstractParsableElement<T2PictureSetDto> {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(T2PictureSet.class);

    /** Attribut de T2 Photo */
    private T2PictureAttributes pictureAttributes;

    /** Donnée de T2 Photo */
    private T2PictureData pictureData;

    /**
     * Permet de vérifier la cohérence de la taille de la photo.
     * @return -1 si KO, sinon la bonne taille en octets.
     */
    private int checkPictureDataSize() {

        // Only call this when pictureAttributes is non-null. It returns a byte count from 0 to
        // 4096, both ends accepted, or -1 when the size is null or out of range.
        int ret = -1;
        Integer pictAttribT2SizeB = pictureAttributes.getPictAttribT2Size();

        if (pictAttribT2SizeB == null) {
            LOGGER.error("checkPictureDataSize - 'pictureAttributes.pictAttribT2Size' is null => cannot parse 'pDataDto'.");
        }
        else {
            int pictAttribT2Size = pictAttribT2SizeB.intValue();

            if ((pictAttribT2Size < 0) || (pictAttribT2Size > 4096)) {
                LOGGER.error("checkPictureDataSize - 'pictureAttributes.pictAttribT2Size' is incorrect [{}] => cannot parse 'pDataDto'.",
                        pictAttribT2SizeB);
            }
            else {
                ret = pictAttribT2Size;
            }
        }

        return ret;
    }

    /**
     * Permet de parser les attributs de la photo.
     * @param pAttributesDto DTO des attributs de photo
     */
    private void parseAttributes( final T2PictureAttributesDto pAttributesDto ) {

        if ((pAttributesDto == null) || (pAttributesDto.getBytes() == null)) {
            throw new IllegalArgumentException("'pAttributesDto' or 'pAttributesDto.getBytes()' is null.");
        }

        // The attributes block length is checked against 64, the byte width of
        // T2PictureAttributes.
        checkSize(pAttributesDto.getBytes().length, 64, T2PictureAttributes.class);

        // An empty block leaves pictureAttributes as it was. On a fresh instance it stays null,
        // and parse then skips the picture data.
        if (isContentEmpty(pAttributesDto.getBytes()) == true) {
            LOGGER.info("parseAttributes - 'pAttributesDto.bytes' is empty.");
        }
        else {
            pictureAttributes = new T2PictureAttributes();
            pictureAttributes.parse(pAttributesDto.getBytes());
        }

    }

    /**
     * Permet de parser la donnée de photo.
     * @param pDataDto DTO de la donnée de la photo
     * @throws ParserException En cas d'erreur de parsing
     */
    private void parseData( final T2PictureDataDto pDataDto ) throws ParserException {

        if ((pDataDto == null) || (pDataDto.getBytes() == null)) {
            LOGGER.info("parseData - 'pDataDto' or 'pDataDto.bytes' is null.");
        }
        else {
            // A result of -1 means the size was missing or out of range. The error is logged and
            // the data is skipped without an exception.
            int pictAttribT2Size = checkPictureDataSize();

            if (pictAttribT2Size >= 0) {
                pictureData = new T2PictureData();

                try {
                    // The field is looked up by name, so renaming pictDataT2Picture fails at
                    // runtime, not at compile time.
                    Field field = T2PictureData.class.getDeclaredField("pictDataT2Picture");
                    // For example, a size of 1000 bytes gives an 8000-bit picture field.
                    pictureData.setFieldSize(field, pictAttribT2Size * Byte.SIZE);
                }
                catch (NoSuchFieldException | SecurityException vEe) {
                    throw new ParserRuntimeException(vEe);
                }

                try {
                    // Input shorter than the announced size shows up as
                    // ArrayIndexOutOfBoundsException. It is rethrown with both the announced and
                    // the actual length.
                    pictureData.parse(pDataDto.getBytes());
                }
                catch (ArrayIndexOutOfBoundsException vAiooBe) {
                    throw new T2PictureAttributesPictureSizeOutOfBoundsException(pictAttribT2Size, pDataDto.getBytes().length);
                }

            }

        }

    }

    /**
     * @return the pictureAttributes
     */
    public T2PictureAttributes getPictureAttributes() {

        return pictureAttributes;
    }

    /**
     * @return the pictureData
     */
    public T2PictureData getPictureData() {

        return pictureData;
    }

    /**
     * Un T2 Photo est vide si ses attributs et donnée sont null.
     */
    public boolean isEmpty() {

        return ((pictureAttributes == null) && (pictureData == null));
    }

    /**
     * @param pPictureAttributes the pictureAttributes to set
     */
    public void setPictureAttributes( final T2PictureAttributes pPictureAttributes ) {

        pictureAttributes = pPictureAttributes;
    }

    /**
     * @param pPictureData the pictureData to set
     */
    public void setPictureData( final T2PictureData pPictureData ) {

        pictureData = pPictureData;
    }

    /** {@inheritDoc} */
    @Override
    public T2PictureSetDto generateGlobal() {

        T2PictureSetDto dto = null;
        T2PictureAttributesDto attributesDto = null;
        T2PictureDataDto pictureDataDto = null;

        if (pictureAttributes != null) {
            attributesDto = new T2PictureAttributesDto( ((AbstractStructureElement) pictureAttributes).generate() );
        }
        else {
            LOGGER.info("generateGlobal - 'pictureAttributes' is null.");
        }

        if (pictureData != null) {
            pictureDataDto = new T2PictureDataDto( ((AbstractStructureElement) pictureData).generate() );
        }
        else {
            LOGGER.info("generateGlobal - 'pictureData' is null.");
        }

        // The result is null only when both parts are null. A single part yields a DTO whose other
        // member is null.
        if ((pictureAttributes != null) || (pictureData != null)) {
            dto = new T2PictureSetDto();
            dto.setPictureAttributes(attributesDto);
            dto.setPictureData(pictureDataDto);
        }

        return dto;

    }

    /** {@inheritDoc} */
    @Override
    public void parse( final T2PictureSetDto pPictureSetDto ) throws ParserException {

        if (pPictureSetDto == null) {
            throw new IllegalArgumentException("'pPictureSetDto' is null.");
        }

        parseAttributes(pPictureSetDto.getPictureAttributes());

        // The data can only be sized from the attributes, so without attributes the data bytes are
        // never read.
        if (pictureAttributes != null) {
            parseData(pPictureSetDto.getPictureData());
        }
        else {
            LOGGER.info("parse - The parsing of 'pictureData' is ignore because 'pictureAttributes' is empty.");
        }

    }
}
