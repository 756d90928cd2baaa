package com.quavinia.nfc.parser.format.additionnal.abl;

import com.quavinia.nfc.parser.format.AbtractCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblAbstractStructure;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCD972;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCD973;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureGtml;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureNavigo2013;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.parser.dto.abl.AblAbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.parser.parser.exception.CardletAppSubtypeNotSupportedException;
import com.quavinia.nfc.parser.parser.exception.CardletAppTypeNotSupportedException;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.StructureTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cardlet de l'ABL.
 *
 */
public class AblCardlet extends AbtractCardlet<AblCardletDto> {

    /** Common logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblCardlet.class);

    /** Structure en fonction du type de l'application. */
    private AblAbstractStructure structure;

    /** Constructor. */
    public AblCardlet() {
        super();
    }

    /**
     * Initialise la structure de l'ABL.
     *
     * @throws ParserException if an exception occurs.
     * @deprecated remplacée par la détection via l'identifiant de structure du DTO.
     */
    @Deprecated
    private void initStructure() throws ParserException {
        // Reads the application type and subtype from startup information, so parse must fill
        // startupInformation before this is called, as it does.
        Integer applicationType = this.startupInformation.getApplicationType();
        Integer applicationSubType = this.startupInformation.getApplicationSubType();

        // Accepted types are 1, 3, 6 to 31 (0x06 to 0x1F) and 32 to 127 (0x20 to 0x7F). Any other
        // type, such as 0, 2, 4, 5 or 128, throws CardletAppTypeNotSupportedException. Within an
        // accepted type, an unlisted subtype throws CardletAppSubtypeNotSupportedException.
        if (applicationType == 1) {
            switch (applicationSubType) {
                case 2:
                    this.structure = new AblStructureCD972();
                    break;
                case 3:
                    this.structure = new AblStructureCD973();
                    break;
                default:
                    throw new CardletAppSubtypeNotSupportedException(applicationSubType);
            }
        } else if (applicationType == 3) {
            switch (applicationSubType) {
                case 3:
                case 4:
                    this.structure = new AblStructureGtml();
                    break;
                default:
                    throw new CardletAppSubtypeNotSupportedException(applicationSubType);
            }
        } else if (applicationType >= 6 && applicationType <= 0x1F) {
            // Example: type 16 with subtype 66 gives AblStructureNavigo2013, and subtypes 2 and 18
            // both give AblStructureCD972.
            switch (applicationSubType) {
                case 2:
                    this.structure = new AblStructureCD972();
                    break;
                case 18:
                    this.structure = new AblStructureCD972();
                    break;
                case 66:
                    this.structure = new AblStructureNavigo2013();
                    break;
                case 195:
                    this.structure = new AblStructureCD973();
                    break;
                default:
                    throw new CardletAppSubtypeNotSupportedException(applicationSubType);
            }
        } else if (applicationType >= 0x20 && applicationType <= 0x7F) {
            // Only subtypes 6 and 215 are accepted here. None of them overlaps the subtypes of the
            // 6 to 31 range.
            switch (applicationSubType) {
                case 6:
                    this.structure = new AblStructureCD972();
                    break;
                case 215:
                    this.structure = new AblStructureNavigo2013();
                    break;
                default:
                    throw new CardletAppSubtypeNotSupportedException(applicationSubType);
            }
        } else {
            throw new CardletAppTypeNotSupportedException(applicationType);
        }
    }

    /**
     * Get the structure.
     *
     * @return the structure
     */
    public AblAbstractStructure getStructure() {
        return this.structure;
    }

    /**
     * Set the structure.
     *
     * @param structure the structure to set
     */
    public void setStructure(final AblAbstractStructure structure) {
        this.structure = structure;
    }

    /** {@inheritDoc} */
    @Override
    public AblCardletDto generateGlobal() {
        final AblCardletDto ablCardletDto = new AblCardletDto();

        // A missing part is left unset in the DTO instead of failing. parse rejects a DTO without
        // startup information or structure, so such output cannot be parsed back as is.
        if (this.startupInformation != null) {
            ablCardletDto.setStartupInformation(this.startupInformation.generate());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'startupInformation' is null.");
            }
        }

        if (this.structure != null) {
            ablCardletDto.setAblAbstractStructureDto(this.structure.generateGlobal());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'structure' is null.");
            }
        }

        return ablCardletDto;
    }

    /** {@inheritDoc} */
    @Override
    public void parse(final AblCardletDto ablCardletDto) throws ParserException {
        assertNotNull(ablCardletDto);

        final byte[] startupInfo = ablCardletDto.getStartupInformation();
        if (startupInfo == null) {
            throw new IllegalArgumentException("'startupInfo' is null.");
        }
        // Startup information is parsed first because the aid and serial number come from it, and
        // the old detection path reads its type and subtype.
        this.startupInformation = new StartupInformation();
        this.startupInformation.parse(startupInfo);

        // internal aid
        this.aid = this.startupInformation.getAid();

        // Calypso serial number
        this.calypsoSerialNumber = this.startupInformation.getCalypsoSerialNumber();

        final AblAbstractStructureDto ablAbstractStructureDto = ablCardletDto.getAblAbstractStructureDto();
        if (ablAbstractStructureDto == null) {
            throw new IllegalArgumentException("'ablAbstractStructureDto' is null.");
        }

        // A structure id in the DTO takes precedence. The startup-information mapping is used only
        // when no id is given.
        if (ablAbstractStructureDto.getStructureId() != null) {
            //
            // Détection de la stucture ABL via le champ du DTO (New)
            //
            final StructureDescriptionEnum structureDescriptionEnum = StructureDescriptionEnum.valueOf(ablAbstractStructureDto.getStructureId());
            // Only an ABL structure type is accepted, so an id describing another container kind
            // is refused even if it names a known structure.
            if (structureDescriptionEnum != null && StructureTypeEnum.ABL.equals(structureDescriptionEnum.getStructureType())) {
                try {
                    // The class is instantiated by reflection, so it needs an accessible
                    // no-argument constructor and must extend AblAbstractStructure for the cast to
                    // succeed.
                    this.structure = (AblAbstractStructure) structureDescriptionEnum.getClazz().newInstance();
                } catch (InstantiationException | IllegalAccessException exception) {
                    throw new IllegalArgumentException("Cannot instantiate structure.", exception);
                }
            } else {
                throw new IllegalArgumentException("Not an ABL container structure ");
            }
        } else {
            //
            // Détection de la stucture ABL via les informations de démarrage (Old)
            //
            LOGGER.trace("Use 'old' container structure detection.");
            // Initialisation de la structure de l'ABL.
            this.initStructure();
        }

        if (ablAbstractStructureDto.getEnvironmentHolderDto() == null) {
            throw new IllegalArgumentException("'ablAbstractStructureDto.getEnvironmentHolderDto()' is null.");
        }
        // The intercode version must be set from the environment holder before the structure is
        // parsed, since it is passed to structure.parse together with the aid.
        this.updateIntercodeVersion(ablAbstractStructureDto.getEnvironmentHolderDto().getEnvironmentHolder());

        this.structure.parse(this.aid, ablAbstractStructureDto, this.intercodeVersion);
    }

}
