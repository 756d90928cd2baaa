package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/** Structure 0x0A. */
public final class T2Structure0A extends T2AbstractStructure implements IT2Structure0A {

    /*
     * *******************************
     * *** T2 structure constants *** *******************************
     */
    /**
     * Structure 0x0A dedicated file description.
     */
    private static final DedicatedFile DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_3);
    /**
     * Contracts file described in Structure 0x0A.
     */
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 0x15, 8, 64,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);
    /**
     * Usage file described in Structure 0x0A.
     */
    private static final ElementaryFile EF_USAGE = new ElementaryFile(EfTypeEnum.LINEAR, 0x1A, 8, 48,
            AccessModeEnum.ALWAYS, AccessModeEnum.ALWAYS, AccessModeEnum.NEVER);
    /**
     * CountersA file described in Structure 0x0A.
     */
    private static final ElementaryFile EF_COUNTERS_A = new ElementaryFile(EfTypeEnum.COUNTER, 0x1B, 1, 24,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2);
    /**
     * CountersB file described in Structure 0x0A.
     */
    private static final ElementaryFile EF_COUNTERS_B = new ElementaryFile(EfTypeEnum.COUNTER, 0x1C, 1, 24,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

    /**
     * All descriptions returned by this class are static constants shared by every instance.
     */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /**
     * @return Contracts file container description.
     */
    @Override
    public ElementaryFile getEfContracts() {
        // Same contracts layout as 0x0C; 0x0D raises the 8 to 16.
        return EF_CONTRACTS;
    }

    /**
     * @return CountersA file container description.
     */
    @Override
    public ElementaryFile getEfCountersA() {
        // EF_COUNTERS_A uses ID 0x1B with 1 and 24, the same as 0x0C; 0x0D raises the 24 to 48.
        return EF_COUNTERS_A;
    }

    /**
     * @return CountersB file container description.
     */
    @Override
    public ElementaryFile getEfCountersB() {
        // Differs from EF_COUNTERS_A only by file ID 0x1C and SESSION_3 as the third access mode.
        return EF_COUNTERS_B;
    }

    /**
     * @return Usage file container description.
     */
    @Override
    public ElementaryFile getEfUsage() {
        // Usage uses ID 0x1A with 8 and 48; 0x0D keeps the 48 but raises the 8 to 16.
        return EF_USAGE;
    }

    /**
     * @return Structure type.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.T2_STRUCTURE_0A;
    }
}
