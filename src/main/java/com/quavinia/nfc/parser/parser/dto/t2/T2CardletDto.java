package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Holds one T2 cardlet: the raw startup information and the parsed structure. Both are null until
 * set.
 */
public class T2CardletDto extends AbstractCardletDto {

    private T2AbstractStructureDto structure;
    private byte[] bytesOfStartupInformation;

    public T2CardletDto() {

    }

    public byte[] getBytesOfStartupInformation() {
        return bytesOfStartupInformation;
    }

    public T2AbstractStructureDto getStructure() {
        return structure;
    }

    public void setBytesOfStartupInformation(byte[] bytesOfStartupInformation) {
        this.bytesOfStartupInformation = bytesOfStartupInformation;
    }

    public void setStructure(T2AbstractStructureDto structure) {
        this.structure = structure;
    }

}
