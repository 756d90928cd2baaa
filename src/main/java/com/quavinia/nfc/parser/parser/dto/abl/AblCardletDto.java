package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Top level of the ABL result: raw startup information plus the parsed structure. Both stay null
 * until set.
 */
public class AblCardletDto extends AbstractCardletDto {

    private byte[] startupInformation;

    private AblAbstractStructureDto ablAbstractStructureDto;

    public AblAbstractStructureDto getAblAbstractStructureDto() {
      return ablAbstractStructureDto;
    }

    public byte[] getStartupInformation() {
        return startupInformation;
    }

    public void setAblAbstractStructureDto(AblAbstractStructureDto ablAbstractStructureDto) {
      this.ablAbstractStructureDto = ablAbstractStructureDto;
    }

    public void setStartupInformation(byte[] startupInformation) {
        this.startupInformation = startupInformation;
    }

}
