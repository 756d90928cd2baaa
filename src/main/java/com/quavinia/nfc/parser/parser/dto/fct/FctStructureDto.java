package com.quavinia.nfc.parser.parser.dto.fct;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Both parts are null unless set. Certificates come from the setter, and the environment holder
 * only from the one-argument constructor.
 */
public class FctStructureDto extends AbstractCardletDto {

    private FctCertificatesDto certificatesDto;
    private FctEnvironmentHolderDto environmentHolderDto;

    public FctStructureDto() {
        super();
    }

    public FctCertificatesDto getCertificatesDto() {
        return certificatesDto;
    }

    public FctEnvironmentHolderDto getEnvironmentHolderDto() {
        return environmentHolderDto;
    }

    public void setCertificatesDto(FctCertificatesDto certificatesDto) {
        this.certificatesDto = certificatesDto;
    }

    /**
     * The environment holder can only be set here, so it is fixed once the object is built.
     */
    public FctStructureDto(FctEnvironmentHolderDto environmentHolderDto) {
        this.environmentHolderDto = environmentHolderDto;
    }

}
