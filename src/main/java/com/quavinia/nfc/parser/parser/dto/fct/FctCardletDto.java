package com.quavinia.nfc.parser.parser.dto.fct;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Holds one FCT cardlet: the startup information bytes and the parsed structure. Both stay null
 * until their setters are called.
 */
public class FctCardletDto extends AbstractCardletDto {

    private byte[] startupInfo;
    private FctStructureDto structureDto;

    public FctCardletDto() {

    }

    public byte[] getStartupInfo() {
        return startupInfo;
    }

    public FctStructureDto getStructureDto() {
        return structureDto;
    }

    /**
     * The array is stored as passed, not copied, so later changes by the caller show through.
     */
    public void setStartupInfo(byte[] startupInfo) {
        this.startupInfo = startupInfo;
    }

    public void setStructureDto(FctStructureDto structureDto) {
        this.structureDto = structureDto;
    }
}
