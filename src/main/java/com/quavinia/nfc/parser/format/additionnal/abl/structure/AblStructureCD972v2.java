package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * Structure Abonnement - {@link StructureDescriptionEnum#ABL_CD97_2_V2}
 *
 */
public final class AblStructureCD972v2 extends AblStructureCD972 implements IAblStructure {

    /**
     * Dedicated file
     */
    private static final DedicatedFile DF;

    /**
     * EF #07 eFVb - Environment and holder
     */
    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER;

    /**
     * EF #08 eFvC - Event Log
     */
    private static final ElementaryFile EF_EVENT_LOG;

    /**
     * EF #1E eFL - Best Contracts List
     */
    private static final ElementaryFile EF_CONTRACTS_LIST;

    /**
     * EF #09 eFCS - Contracts
     */
    private static final ElementaryFile EF_CONTRACTS;

    /**
     * EF #06 eFL - Contracts Extension
     */
    private static final ElementaryFile EF_CONTRACTS_EXTENSION;

    /**
     * EF #19 eFvNU - All counters
     */
    private static final ElementaryFile EF_ALL_COUNTERS;

    /**
     * EF #0A eFv1U - Counter 1
     */
    private static final ElementaryFile EF_COUNTER_1;

    /**
     * EF #0B eFv2U - Counter 2
     */
    private static final ElementaryFile EF_COUNTER_2;

    /**
     * EF #0C eFv3U - Counter 3
     */
    private static final ElementaryFile EF_COUNTER_3;

    /**
     * EF #0D eFv4U - Counter 4
     */
    private static final ElementaryFile EF_COUNTER_4;

    /**
     * EF #1D eFS - Special Events
     */
    private static final ElementaryFile EF_SPECIAL_EVENTS;

    static {

        // DF
        DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_3);

        // EF 07 AB Environment and holder
        EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(EfTypeEnum.LINEAR, 7, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_1, AccessModeEnum.NEVER);

        // EF 08 AB Event Log
        EF_EVENT_LOG = new ElementaryFile(EfTypeEnum.CYCLIC, 8, 6, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_3);

        // EF 1E AB Best Contracts List
        EF_CONTRACTS_LIST = new ElementaryFile(EfTypeEnum.LINEAR, 30, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

        // EF 09 AB Contracts
        EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 9, 4, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

        // EF 06 AB Contracts Extension
        EF_CONTRACTS_EXTENSION = new ElementaryFile(EfTypeEnum.LINEAR, 6, 4, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

        // EF 19 - AB All counters
        EF_ALL_COUNTERS = new ElementaryFile(EfTypeEnum.COUNTER, 25, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0A - Counter 1
        EF_COUNTER_1 = new ElementaryFile(EfTypeEnum.SIMULATED_COUNTER, 10, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0B - Counter 2
        EF_COUNTER_2 = new ElementaryFile(EfTypeEnum.SIMULATED_COUNTER, 11, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0C - Counter 3
        EF_COUNTER_3 = new ElementaryFile(EfTypeEnum.SIMULATED_COUNTER, 12, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0D - Counter 4
        EF_COUNTER_4 = new ElementaryFile(EfTypeEnum.SIMULATED_COUNTER, 13, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 1D - AB Special Events
        EF_SPECIAL_EVENTS = new ElementaryFile(EfTypeEnum.LINEAR, 29, 3, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    }

    /**
     * Constructor
     */
    public AblStructureCD972v2() {
        // This class adds no per-instance state. The file layout is held in static fields that
        // every instance shares.
        super();
    }

    /**
     * Every call and every instance gets the same static DedicatedFile object.
     */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /**
     * Unlike the Corail and CD97-3 layouts, which return null here, this layout has an
     * all-counters file (EF 25, type COUNTER). Counters 1 to 4 are then SIMULATED_COUNTER files,
     * so these two choices belong together.
     */
    @Override
    public ElementaryFile getEfAllCounters() {
        return EF_ALL_COUNTERS;
    }

    @Override
    public ElementaryFile getEfContracts() {
        return EF_CONTRACTS;
    }

    @Override
    public ElementaryFile getEfContractsExtension() {
        return EF_CONTRACTS_EXTENSION;
    }

    @Override
    public ElementaryFile getEfContractsList() {
        return EF_CONTRACTS_LIST;
    }

    /**
     * Counters 1 to 4 are SIMULATED_COUNTER here, where Corail and CD97-3 build them as COUNTER
     * files.
     */
    @Override
    public ElementaryFile getEfCounter1() {
        return EF_COUNTER_1;
    }

    @Override
    public ElementaryFile getEfCounter2() {
        return EF_COUNTER_2;
    }

    @Override
    public ElementaryFile getEfCounter3() {
        return EF_COUNTER_3;
    }

    @Override
    public ElementaryFile getEfCounter4() {
        return EF_COUNTER_4;
    }

    @Override
    public ElementaryFile getEfEnvironmentAndHolder() {
        return EF_ENVIRONMENT_AND_HOLDER;
    }

    /**
     * The event log is built with 6 as its third argument, as in Corail, where CD97-3 uses 3.
     */
    @Override
    public ElementaryFile getEfEventLog() {
        return EF_EVENT_LOG;
    }

    @Override
    public ElementaryFile getEfSpecialEvents() {
        return EF_SPECIAL_EVENTS;
    }

    /**
     * This tag is the only way callers can tell this layout from Corail. Apart from the counter
     * files, both are built from the same values.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_CD97_2_V2;
    }

    /**
     * Counters 5 to 9 have no file in this layout. Callers get null and must not expect a file for
     * every counter index.
     */
    @Override
    public ElementaryFile getEfCounter5() {
        return null;
    }

    @Override
    public ElementaryFile getEfCounter6() {
        return null;
    }

    @Override
    public ElementaryFile getEfCounter7() {
        return null;
    }

    @Override
    public ElementaryFile getEfCounter8() {
        return null;
    }

    @Override
    public ElementaryFile getEfCounter9() {
        return null;
    }

}
