package com.quavinia.nfc.parser.format.additionnal.t2.picture;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.PictureCipheringTypeEnum;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.PictureFormatEnum;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.PictureHashModeEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * T2 - Attribut Photo.
 */
public final class T2PictureAttributes extends T2AbstractStructureElement {

    /** T2 : Provider */
    @StructureDescription(index = 0, size = 16)
    private Integer pictAttribT2Provider;

    /** T2 : Version */
    @StructureDescription(index = 1, size = 8)
    private Integer pictAttribT2VersionNumber;

    /** T2 : Format d'image */
    @StructureDescription(index = 2, size = 8)
    private PictureFormatEnum pictAttribT2Format;

    /** T2 : Taille de l'image */
    @StructureDescription(index = 3, size = 16)
    private Integer pictAttribT2Size;

    /** T2 : Algorithme de chiffrement utilisé SAM */
    @StructureDescription(index = 4, size = 8)
    private PictureCipheringTypeEnum pictAttribT2CipheringType;

    /** T2 : Index SAM de la clef de chiffrement */
    @StructureDescription(index = 5, size = 8)
    private Integer pictAttribT2CipheringKeyKif;

    /** T2 : Version de la clef de chiffrement */
    @StructureDescription(index = 6, size = 8)
    private Integer pictAttribT2CipheringKeyKvc;

    /** T2 : Algorithme de hash utilisé SAM */
    @StructureDescription(index = 7, size = 8)
    private PictureHashModeEnum pictAttribT2HashMode;

    /** T2 : Hash des données non chiffrées */
    @StructureDescription(index = 8, size = 256, readHexa = true)
    private String pictAttribT2HashData;

    /** T2 : Date de naissance du détenteur */
    @StructureDescription(index = 9, size = 32, dateFormat = "yyyyMMdd", standard = 1)
    private Date pictAttribT2BirthDate;

    /** T2 : ojet de padding de 6 octets */
    @StructureDescription(index = 10, size = 48, readHexa = true)
    private String pictAttribT2Padding;

    /** T2 - Photo : Numéro de série du SAM */
    @StructureDescription(index = 11, size = 32, readHexa = true, end = true)
    private String pictAttribT2SamSerialNumber;

    /** T2 - Photo : Compteur du SAM */
    @StructureDescription(index = 12, size = 24, end = true)
    private Integer pictAttribT2SamCounter;

    /** T2 - Photo : Authenticator KVC */
    @StructureDescription(index = 13, size = 8, readHexa = true, end = true)
    private String pictAttribT2AuthenticatorKVC;

    /** T2 - Photo : Authenticator Value */
    @StructureDescription(index = 14, size = 32, readHexa = true, end = true)
    private String pictAttribT2AuthenticatorValue;

    /**
     * @return the pictAttribT2AuthenticatorKVC
     */
    public String getPictAttribT2AuthenticatorKVC() {

        // Indexes 11 to 14 (SAM serial, SAM counter, authenticator KVC and value) are the fields
        // flagged end.
        return pictAttribT2AuthenticatorKVC;
    }

    /**
     * @return the pictAttribT2AuthenticatorValue
     */
    public String getPictAttribT2AuthenticatorValue() {

        return pictAttribT2AuthenticatorValue;
    }

    /**
     * @return the pictAttribT2BirthDate
     */
    public Date getPictAttribT2BirthDate() {

        // The date is kept in a 32-bit field with the yyyyMMdd pattern. Only year, month and day
        // are carried, so any time of day on the Date is not part of the layout.
        return pictAttribT2BirthDate;
    }

    /**
     * @return the pictAttribT2CipheringKeyKif
     */
    public Integer getPictAttribT2CipheringKeyKif() {

        return pictAttribT2CipheringKeyKif;
    }

    /**
     * @return the pictAttribT2CipheringKeyKvc
     */
    public Integer getPictAttribT2CipheringKeyKvc() {

        return pictAttribT2CipheringKeyKvc;
    }

    /**
     * @return the pictAttribT2CipheringType
     */
    public PictureCipheringTypeEnum getPictAttribT2CipheringType() {

        return pictAttribT2CipheringType;
    }

    /**
     * @return the pictAttribT2Format
     */
    public PictureFormatEnum getPictAttribT2Format() {

        return pictAttribT2Format;
    }

    /**
     * @return the pictAttribT2HashData
     */
    public String getPictAttribT2HashData() {

        // The hash is a 256-bit (32-byte) field read as hex, so a full value is 64 hex characters.
        return pictAttribT2HashData;
    }

    /**
     * @return the pictAttribT2HashMode
     */
    public PictureHashModeEnum getPictAttribT2HashMode() {

        return pictAttribT2HashMode;
    }

    /**
     * @return the pictAttribT2Padding
     */
    public String getPictAttribT2Padding() {

        // The padding is 48 bits, i.e. 6 bytes, read as hex. It must keep this width, or every
        // field from index 11 onwards shifts.
        return pictAttribT2Padding;
    }

    /**
     * @return the pictAttribT2Provider
     */
    public Integer getPictAttribT2Provider() {

        return pictAttribT2Provider;
    }

    /**
     * @return the pictAttribT2SamCounter
     */
    public Integer getPictAttribT2SamCounter() {

        // The counter is a 24-bit field, so it holds 0 to 16777215.
        return pictAttribT2SamCounter;
    }

    /**
     * @return the pictAttribT2SamSerialNumber
     */
    public String getPictAttribT2SamSerialNumber() {

        return pictAttribT2SamSerialNumber;
    }

    /**
     * @return the pictAttribT2Size
     */
    public Integer getPictAttribT2Size() {

        // This is the picture length in bytes. The field is 16 bits wide (up to 65535), but
        // T2PictureSet accepts only 0 to 4096. It then sizes pictDataT2Picture to this value times
        // 8 bits.
        return pictAttribT2Size;
    }

    /**
     * @return the pictAttribT2VersionNumber
     */
    public Integer getPictAttribT2VersionNumber() {

        return pictAttribT2VersionNumber;
    }

    /**
     * @param pPictAttribT2AuthenticatorKVC the pictAttribT2AuthenticatorKVC to set
     */
    public void setPictAttribT2AuthenticatorKVC( final String pPictAttribT2AuthenticatorKVC ) {

        pictAttribT2AuthenticatorKVC = pPictAttribT2AuthenticatorKVC;
    }

    /**
     * @param pPictAttribT2AuthenticatorValue the pictAttribT2AuthenticatorValue to set
     */
    public void setPictAttribT2AuthenticatorValue( final String pPictAttribT2AuthenticatorValue ) {

        pictAttribT2AuthenticatorValue = pPictAttribT2AuthenticatorValue;
    }

    /**
     * @param pPictAttribT2BirthDate the pictAttribT2BirthDate to set
     */
    public void setPictAttribT2BirthDate( final Date pPictAttribT2BirthDate ) {

        pictAttribT2BirthDate = pPictAttribT2BirthDate;
    }

    /**
     * @param pPictAttribT2CipheringKeyKif the pictAttribT2CipheringKeyKif to set
     */
    public void setPictAttribT2CipheringKeyKif( final Integer pPictAttribT2CipheringKeyKif ) {

        pictAttribT2CipheringKeyKif = pPictAttribT2CipheringKeyKif;
    }

    /**
     * @param pPictAttribT2CipheringKeyKvc the pictAttribT2CipheringKeyKvc to set
     */
    public void setPictAttribT2CipheringKeyKvc( final Integer pPictAttribT2CipheringKeyKvc ) {

        pictAttribT2CipheringKeyKvc = pPictAttribT2CipheringKeyKvc;
    }

    /**
     * @param pPictAttribT2CipheringType the pictAttribT2CipheringType to set
     */
    public void setPictAttribT2CipheringType( final PictureCipheringTypeEnum pPictAttribT2CipheringType ) {

        pictAttribT2CipheringType = pPictAttribT2CipheringType;
    }

    /**
     * @param pPictAttribT2Format the pictAttribT2Format to set
     */
    public void setPictAttribT2Format( final PictureFormatEnum pPictAttribT2Format ) {

        pictAttribT2Format = pPictAttribT2Format;
    }

    /**
     * @param pPictAttribT2HashData the pictAttribT2HashData to set
     */
    public void setPictAttribT2HashData( final String pPictAttribT2HashData ) {

        pictAttribT2HashData = pPictAttribT2HashData;
    }

    /**
     * @param pPictAttribT2HashMode the pictAttribT2HashMode to set
     */
    public void setPictAttribT2HashMode( final PictureHashModeEnum pPictAttribT2HashMode ) {

        pictAttribT2HashMode = pPictAttribT2HashMode;
    }

    /**
     * @param pPictAttribT2Padding the pictAttribT2Padding to set
     */
    public void setPictAttribT2Padding( final String pPictAttribT2Padding ) {

        pictAttribT2Padding = pPictAttribT2Padding;
    }

    /**
     * @param pPictAttribT2Provider the pictAttribT2Provider to set
     */
    public void setPictAttribT2Provider( final Integer pPictAttribT2Provider ) {

        pictAttribT2Provider = pPictAttribT2Provider;
    }

    /**
     * @param pPictAttribT2SamCounter the pictAttribT2SamCounter to set
     */
    public void setPictAttribT2SamCounter( final Integer pPictAttribT2SamCounter ) {

        pictAttribT2SamCounter = pPictAttribT2SamCounter;
    }

    /**
     * @param pPictAttribT2SamSerialNumber the pictAttribT2SamSerialNumber to set
     */
    public void setPictAttribT2SamSerialNumber( final String pPictAttribT2SamSerialNumber ) {

        pictAttribT2SamSerialNumber = pPictAttribT2SamSerialNumber;
    }

    /**
     * @param pPictAttribT2Size the pictAttribT2Size to set
     */
    public void setPictAttribT2Size( final Integer pPictAttribT2Size ) {

        pictAttribT2Size = pPictAttribT2Size;
    }

    /**
     * @param pPictAttribT2VersionNumber the pictAttribT2VersionNumber to set
     */
    public void setPictAttribT2VersionNumber( final Integer pPictAttribT2VersionNumber ) {

        pictAttribT2VersionNumber = pPictAttribT2VersionNumber;
    }

    /** {@inheritDoc} */
    @Override
    public int getDefaultSize() {
        // The widths add up to 16+8+8+16+8+8+8+8+256+32+48+32+24+8+32 = 512 bits, i.e. 64 bytes.
        // This is the same 64 that T2PictureSet passes to checkSize for the attributes block.
        return 512;
    }

}
