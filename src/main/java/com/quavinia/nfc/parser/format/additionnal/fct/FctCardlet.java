package com.quavinia.nfc.parser.format.additionnal.fct;

import com.quavinia.nfc.parser.format.additionnal.fct.structure.FctStructure;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.parser.dto.fct.FctCardletDto;
import com.quavinia.nfc.parser.parser.dto.fct.FctStructureDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FCT cardlet object.
 */
public class FctCardlet
        extends FctAbstractParsableElement<FctCardletDto> {

    private static final Logger LOGGER = LoggerFactory.getLogger(
            FctCardlet.class);

    //region Fields

    private String aid;

    private FctStructure structure;

    private StartupInformation startUpInformation;

    private String calypsoSerialNumber;

    //endregion

    //region Constructors

    /**
     * Default constructor.
     */
    public FctCardlet() {
        super();
    }

    //endregion

    public String getAid() {
        return aid;
    }

    public String getCalypsoSerialNumber() {
        return calypsoSerialNumber;
    }

    public StartupInformation getStartUpInformation() {
        return startUpInformation;
    }

    public FctStructure getStructure() {
        return structure;
    }

    /**
     * @param aid                AID of the Calypso block. Used when startUpInformation is
     *                           not available
     * @param startUpInformation Serial number information block
     * @param structure          FCT structure
     */
    public FctCardlet(String aid,
            StartupInformation startUpInformation,
            FctStructure structure) {
        // When startUpInformation is present, its AID replaces the aid argument and it supplies
        // the Calypso serial number; otherwise the serial number stays null.
        this.aid = aid;
        this.structure = structure;
        this.startUpInformation = startUpInformation;
        if (this.startUpInformation != null) {
            this.aid = startUpInformation.getAid();
            this.calypsoSerialNumber = this.startUpInformation.getCalypsoSerialNumber();
        }
    }

    //region Methods 'AbstractParsableElement' implementation

    /**
     * {@inheritDoc}
     *
     * <p> Generates a <code>FctCardletDto</code> object.
     */
    @Override
    public FctCardletDto generateGlobal() {

        FctCardletDto result = new FctCardletDto();

        // A missing structure still yields a DTO, just without a structure DTO; the gap is
        // reported only at trace level.
        if (this.structure != null) {
            result.setStructureDto(this.structure.generateGlobal());
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("generateGlobal - 'structure' is null.");
        }

        return result;
    }

    /**
     * {@inheritDoc}
     *<p> This sub methods parse all field thanks to structures parsing.
     */
    @Override
    public void parse(FctCardletDto pCardletDto)
            throws ParserException {
        // A null DTO is a caller error, reported as an unchecked exception rather than a
        // ParserException.
        if (pCardletDto == null) {
            throw new IllegalArgumentException("'pCardletDto' is null.");
        }
        byte[] startupInfo = pCardletDto.getStartupInfo();

        // We parse the Serial number information block
        if (startupInfo != null) {
            // Without startup bytes the previous startUpInformation is kept. parse never refreshes
            // aid or calypsoSerialNumber; only the three-argument constructor derives them.
            this.startUpInformation = new StartupInformation();
            this.startUpInformation.parse(startupInfo);
        }

        FctStructureDto structureDto = pCardletDto.getStructureDto();

        // We parse the FCT main block
        this.structure = new FctStructure();
        this.structure.parse(structureDto);
    }

    //endregion
}
