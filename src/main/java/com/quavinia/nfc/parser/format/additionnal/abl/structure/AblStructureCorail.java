package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * Structure Abonnement - {@link StructureDescriptionEnum#ABL_CORAIL}
 *
 */
public final class AblStructureCorail extends AblAbstractStructure implements IAblStructure {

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

        // EF 0A - Counter 1
        EF_COUNTER_1 = new ElementaryFile(EfTypeEnum.COUNTER, 10, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0B - Counter 2
        EF_COUNTER_2 = new ElementaryFile(EfTypeEnum.COUNTER, 11, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0C - Counter 3
        EF_COUNTER_3 = new ElementaryFile(EfTypeEnum.COUNTER, 12, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0D - Counter 4
        EF_COUNTER_4 = new ElementaryFile(EfTypeEnum.COUNTER, 13, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 1D - AB Special Events
        EF_SPECIAL_EVENTS = new ElementaryFile(EfTypeEnum.LINEAR, 29, 3, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    }

    /**
     * Constructor
     */
    public AblStructureCorail() {
        // There is no per-instance state. All instances share the static layout below.
        super();
    }

    /**
     * These values match CD97-2 v2 except for the counters: here there is no all-counters file,
     * and counters 1 to 4 are COUNTER files.
     */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /**
     * This layout has no all-counters file, so callers get null and must handle it.
     */
    @Override
    public ElementaryFile getEfAllCounters() {
        return null;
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
     * Counters 1 to 4 are COUNTER files here, not SIMULATED_COUNTER files as in CD97-2 v2.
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

    @Override
    public ElementaryFile getEfEventLog() {
        return EF_EVENT_LOG;
    }

    @Override
    public ElementaryFile getEfSpecialEvents() {
        return EF_SPECIAL_EVENTS;
    }

    @Override
    public StructureDescriptionEnum getStructureDescription() {
        // This is the layout tag reported to callers, which must match the values in the static
        // block.
        return StructureDescriptionEnum.ABL_CORAIL;
    }

    /**
     * Counters 5 to 9 do not exist in this layout, so each getter returns null.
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
