package com.quavinia.nfc.parser.format.additionnal.t2.name;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.transverse.enums.container.EncodingFormatEnum;

/**
 * T2 - Information nominative.
 */
public final class T2Name extends T2AbstractStructureElement {

    /** T2 : Nom Authenticator KVC */
    @StructureDescription(index = 4, size = 8, end = true, readHexa = true)
    private String namesT2AuthenticatorKVC;

    /** T2 : Nom Authenticator Value */
    @StructureDescription(index = 5, size = 32, end = true, readHexa = true)
    private String namesT2AuthenticatorValue;

    /** T2 : Nom Data */
    @StructureDescription(index = 3, size = 440, paddedBefore = false, standard = 4)
    private String namesT2Data;

    /** T2 : Nom Format */
    @StructureDescription(index = 1, key = "string_encoding", size = 8)
    private EncodingFormatEnum namesT2Format;

    /** T2 : Nom Provider ID */
    @StructureDescription(index = 0, size = 16)
    private Integer namesT2Provider;

    /** T2 : Nom Unsigned Size */
    @StructureDescription(index = 2, size = 8)
    private Integer namesT2UnsignedSize;

    /**
     * @return the namesT2AuthenticatorKVC
     */
    public String getNamesT2AuthenticatorKVC() {
        // Fields are declared out of order, and only their index values set the layout: provider
        // 0, format 1, unsigned size 2, data 3, authenticator KVC 4, authenticator value 5. Only
        // the two authenticator fields are flagged end.
        return namesT2AuthenticatorKVC;
    }

    /**
     * @return the namesT2AuthenticatorValue
     */
    public String getNamesT2AuthenticatorValue() {
        return namesT2AuthenticatorValue;
    }

    /**
     * @return the namesT2Data
     */
    public String getNamesT2Data() {
        return namesT2Data;
    }

    /**
     * @return the namesT2Format
     */
    public EncodingFormatEnum getNamesT2Format() {
        return namesT2Format;
    }

    /**
     * @return the namesT2Provider
     */
    public Integer getNamesT2Provider() {
        return namesT2Provider;
    }

    /**
     * @return the namesT2UnsignedSize
     */
    public Integer getNamesT2UnsignedSize() {

        return namesT2UnsignedSize;
    }

    /**
     * @param pNamesT2AuthenticatorKVC the namesT2AuthenticatorKVC to set
     */
    public void setNamesT2AuthenticatorKVC( final String pNamesT2AuthenticatorKVC ) {
        namesT2AuthenticatorKVC = pNamesT2AuthenticatorKVC;
    }

    /**
     * @param pNamesT2AuthenticatorValue the namesT2AuthenticatorValue to set
     */
    public void setNamesT2AuthenticatorValue( final String pNamesT2AuthenticatorValue ) {
        namesT2AuthenticatorValue = pNamesT2AuthenticatorValue;
    }

    /**
     * @param pNamesT2Data the namesT2Data to set
     */
    public void setNamesT2Data( final String pNamesT2Data ) {
        namesT2Data = pNamesT2Data;
    }

    /**
     * @param pNamesT2Format the namesT2Format to set
     */
    public void setNamesT2Format( final EncodingFormatEnum pNamesT2Format ) {
        namesT2Format = pNamesT2Format;
    }

    /**
     * @param pNamesT2Provider the namesT2Provider to set
     */
    public void setNamesT2Provider( final Integer pNamesT2Provider ) {
        namesT2Provider = pNamesT2Provider;
    }

    /**
     * @param pNamesT2UnsignedSize the namesT2UnsignedSize to set
     */
    public void setNamesT2UnsignedSize( final Integer pNamesT2UnsignedSize ) {
        namesT2UnsignedSize = pNamesT2UnsignedSize;
    }

    /** {@inheritDoc} */
    @Override
    public int getDefaultSize() {
        // This matches the sum of the field widths: 16 + 8 + 8 + 440 + 8 + 32 = 512 bits. Resizing
        // any field means changing this total as well.
        return 512;
    }

}
