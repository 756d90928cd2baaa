package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/** Structure 0x0C. */
public final class T2Structure0C extends T2AbstractStructure implements IT2Structure0C {
    // //////////////////////////////
    // // T2 structure constants ///
    // //////////////////////////////
    private static final DedicatedFile DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_3);
    /**
     * These four descriptions repeat the 0x0A values argument for argument, so a change to one
     * structure does not carry over to the other.
     */
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 0x15, 8, 64, //
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);
    private static final ElementaryFile EF_USAGE = new ElementaryFile(EfTypeEnum.LINEAR, 0x1A, 8, 48, //
            AccessModeEnum.ALWAYS, AccessModeEnum.ALWAYS, AccessModeEnum.NEVER);
    private static final ElementaryFile EF_COUNTERS_A = new ElementaryFile(EfTypeEnum.COUNTER, 0x1B, 1, 24, //
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2);
    private static final ElementaryFile EF_COUNTERS_B = new ElementaryFile(EfTypeEnum.COUNTER, 0x1C, 1, 24,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);
    /**
     * Names file, the only file 0x0C adds over 0x0A; 0x0D keeps ID 0x18 and 64 but uses 16 instead
     * of 8.
     */
    private static final ElementaryFile EF_NAMES = new ElementaryFile(EfTypeEnum.LINEAR, 0x18, 8, 64,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    /** @return Dedicated File access description. */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /** @return Contracts file container description. */
    @Override
    public ElementaryFile getEfContracts() {
        return EF_CONTRACTS;
    }

    /** @return CountersA file container description. */
    @Override
    public ElementaryFile getEfCountersA() {
        return EF_COUNTERS_A;
    }

    /** @return CountersB file container description. */
    @Override
    public ElementaryFile getEfCountersB() {
        return EF_COUNTERS_B;
    }

    /** @return Names file container description. */
    @Override
    public ElementaryFile getEfNames() {
        // Only 0x0C and its subtypes expose a names file; 0x0A has none.
        return EF_NAMES;
    }

    /** @return Usage file container description. */
    @Override
    public ElementaryFile getEfUsage() {
        return EF_USAGE;
    }

    /** @return Structure identifier. */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.T2_STRUCTURE_0C;
    }
}
