package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureSet;
import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.t2.T2AbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureSetDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Structure 0x0D. */
public class T2Structure0D extends T2AbstractStructure implements IT2Structure0D {

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(T2Structure0D.class);
    // /////////////////////////////
    // / T2 structure constants ///
    // /////////////////////////////
    private static final DedicatedFile DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_3);
    /**
     * Compared with 0x0C, contracts, usage and names go from 8 to 16, and both counter files go
     * from 24 to 48.
     */
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 0x15, 16, 64, //
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);
    private static final ElementaryFile EF_USAGE = new ElementaryFile(EfTypeEnum.LINEAR, 0x1A, 16, 48, //
            AccessModeEnum.ALWAYS, AccessModeEnum.ALWAYS, AccessModeEnum.NEVER);
    private static final ElementaryFile EF_COUNTERS_A = new ElementaryFile(EfTypeEnum.COUNTER, 0x1B, 1, 48, //
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2);
    private static final ElementaryFile EF_COUNTERS_B = new ElementaryFile(EfTypeEnum.COUNTER, 0x1C, 1, 48,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);
    private static final ElementaryFile EF_NAMES = new ElementaryFile(EfTypeEnum.LINEAR, 0x18, 16, 64,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);
    /**
     * 0x1000 is 4096 in decimal; this is the only binary file among the structure descriptions.
     */
    private static final ElementaryFile EF_PICTURE_DATA = new ElementaryFile(EfTypeEnum.BINARY, 0x12, 1, 0x1000,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.NEVER);
    /**
     * Picture attributes use ID 0x13 with 1 and 64, and the same access modes as the picture data.
     */
    private static final ElementaryFile EF_PICTURE_ATTRIBUTES = new ElementaryFile(EfTypeEnum.LINEAR, 0x13, 1, 64,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.NEVER);
    // ///////////////////////////////
    // ////////// Variables ///////////
    // ///////////////////////////////
    private T2PictureSet picture;

    /**
     * Parse picture.
     *
     * @param pPictureDto data object
     *
     * @throws ParserException if any parsing error occurs.
     */
    private void parsePicture(T2PictureSetDto pPictureDto) throws ParserException {
        // A null DTO keeps any picture already set; nothing is cleared before parsing.
        if (pPictureDto == null) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parsePicture - 'pPictureDto' is null.");
            }
        } else {
            this.picture = new T2PictureSet();
            // The environment and contracts have already been parsed by the base class when this
            // runs, so a failure here leaves them set.
            this.picture.parse(pPictureDto);

            // An empty picture is stored as null so isEmpty only has to test for null.
            if (this.picture.isEmpty()) {
                this.picture = null;
            }
        }
    }

    /** @return Dedicated File access description. */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /** @return Contracts file description. */
    @Override
    public ElementaryFile getEfContracts() {
        return EF_CONTRACTS;
    }

    /** @return Counters A file description. */
    @Override
    public ElementaryFile getEfCountersA() {
        return EF_COUNTERS_A;
    }

    /** @return Counters B file description. */
    @Override
    public ElementaryFile getEfCountersB() {
        return EF_COUNTERS_B;
    }

    /** @return Names file description. */
    @Override
    public ElementaryFile getEfNames() {
        return EF_NAMES;
    }

    /** @return Picture Attributes file description. */
    @Override
    public ElementaryFile getEfPictureAttributes() {
        return EF_PICTURE_ATTRIBUTES;
    }

    /** @return Picture Data file description. */
    @Override
    public ElementaryFile getEfPictureData() {
        return EF_PICTURE_DATA;
    }

    /** @return Usage file description. */
    @Override
    public ElementaryFile getEfUsage() {
        return EF_USAGE;
    }

    /**
     * @return the picture
     */
    public T2PictureSet getPicture() {
        return picture;
    }

    /** @return Structure identifier. */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.T2_STRUCTURE_0D;
    }

    /**
     * @return Returns true if object is empty.
     */
    @Override
    public boolean isEmpty() {
        // Empty only when the environment, contracts and picture are all absent.
        return super.isEmpty() && (this.picture == null);
    }

    /**
     * @param pPicture the picture to set
     */
    public void setPicture(T2PictureSet pPicture) {
        this.picture = pPicture;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T2AbstractStructureDto generateGlobal() {
        // Generate data common to all structures.
        T2AbstractStructureDto v_Result = super.generateGlobal();

        // Generate picture.
        T2PictureSetDto v_Data = null;
        if (this.picture != null) {
            // The picture may still generate null, which leaves the base result unchanged.
            v_Data = this.picture.generateGlobal();
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'picture' is null.");
            }
        }

        // Bind data together.
        if (v_Data != null) {
            // Only reached when the base part produced nothing, so the DTO then carries the
            // picture alone.
            if (v_Result == null) {
                v_Result = new T2AbstractStructureDto();
            }

            v_Result.setPicture(v_Data);
        }

        // Null when the environment, contracts and picture all generated nothing.
        return v_Result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(T2AbstractStructureDto pStructureDto) throws ParserException {
        // Parse data common to all structures.
        super.parse(pStructureDto);

        // Parse picture.
        this.parsePicture(pStructureDto.getPicture());
    }
}
