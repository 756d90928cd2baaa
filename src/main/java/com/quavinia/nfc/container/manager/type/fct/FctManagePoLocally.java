package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.dto.FctDataToReadDto;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.fct.FctCardlet;
import com.quavinia.nfc.parser.parser.dto.fct.FctCardletDto;
import com.quavinia.nfc.parser.parser.dto.fct.FctCertificatesDto;
import com.quavinia.nfc.parser.parser.dto.fct.FctEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.dto.fct.FctStructureDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

/**
 * Fct PO
 *
 */
public final class FctManagePoLocally extends AFctCommonsManagePo implements IFctManagePoLocally {

    /**
     * Read the fct cardlet content (without the environment)
     *
     * @param fctCardletDto
     *            the fct cardlet
     * @param dataToRead
     *            defines precisely all data to read
     */
    private void readCardletContent(final FctCardletDto fctCardletDto, final FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, SmartCardManagerException {
        // read optional certificates
        if (dataToRead.isReadCertificates()) {
            // Certificates are an optional EF and are read only on request. They are written into
            // the existing structure dto, so that dto must already be set.
            readCertificates(fctCardletDto);
        }
    }

    /**
     * Read the certificates of the fct cardlet
     *
     * @param fctCardletDto
     *            the fct cardlet
     */
    private void readCertificates(final FctCardletDto fctCardletDto)
        throws ContainerManagerException, ApduException, SmartCardManagerException {
        // read the binary
        final var certificatesDto = new FctCertificatesDto(readBinary(this.getStructure().getEfCertificates()));
        // feed the cardlet dto
        fctCardletDto.getStructureDto().setCertificatesDto(certificatesDto);
    }

    /**
     * Read the environment holder of the fct cardlet
     *
     * @param fctCardletDto
     *            the fct cardlet
     */
    private void readEnvironmentHolder(final FctCardletDto fctCardletDto)
        throws ContainerManagerException, ApduException, SmartCardManagerException {
        // read the binary EF
        final var environmentHolderDto = new FctEnvironmentHolderDto(
            readBinary(this.getStructure().getEfEnvironmentAndHolder()));
        // feed the cardlet dto
        fctCardletDto.setStructureDto(new FctStructureDto(environmentHolderDto));
    }

    /** {@inheritDoc} */
    @Override
    public FctCardlet parseCardlet()
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        // By default the certificates EF is skipped. All checks are done by the overload.
        return this.parseCardlet(FctDataToReadDto.builder().readCertificates(false).build());
    }

    /** {@inheritDoc} */
    @Override
    public FctCardletDto readCardlet() throws ContainerManagerException, ApduException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        return this.readCardlet(FctDataToReadDto.builder().readCertificates(false).build());
    }

    /** {@inheritDoc} */
    @Override
    public void reloadCardlet(final FctCardletDto fctCardletDto, final FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        // The structure dto must already exist because readCertificates writes into it. The
        // environment is not reread, so the dto keeps its earlier environment.
        Assert.getInstance().notNull(fctCardletDto).notNull(fctCardletDto.getStructureDto()).notNull(dataToRead);
        // read the cardlet content (without the environment)
        this.readCardletContent(fctCardletDto, dataToRead);
    }

    /** {@inheritDoc} */
    @Override
    public FctCardlet parseCardlet(final FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        final FctCardlet fctCardlet = new FctCardlet();
        // Parsing starts only after every read has succeeded. A failed read throws before any
        // FctCardlet is returned.
        fctCardlet.parse(this.readCardlet(dataToRead));
        return fctCardlet;
    }

    /** {@inheritDoc} */
    @Override
    public FctCardletDto readCardlet(final FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        Assert.getInstance().notNull(dataToRead);
        // The environment must be read first. It replaces the whole structure dto, so reading it
        // after the certificates would drop them.
        final FctCardletDto fctCardletDto = new FctCardletDto();
        // read the environment
        this.readEnvironmentHolder(fctCardletDto);
        // read the cardlet content (without the environment)
        this.readCardletContent(fctCardletDto, dataToRead);

        return fctCardletDto;
    }

}
