package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * Structure Abonnement - {@link StructureDescriptionEnum#ABL_CD97_3}
 *
 */
public class AblStructureCD973 extends AblAbstractStructure implements IAblStructure {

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
        EF_EVENT_LOG = new ElementaryFile(EfTypeEnum.CYCLIC, 8, 3, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_3);

        // EF 1E AB Best Contracts List
        EF_CONTRACTS_LIST = new ElementaryFile(EfTypeEnum.LINEAR, 30, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

        // EF 09 AB Contracts
        EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 9, 4, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

        // EF 06 AB Contracts Extension
        EF_CONTRACTS_EXTENSION = new ElementaryFile(EfTypeEnum.LINEAR, 6, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

        // EF 0A - Counter 1
        EF_COUNTER_1 = new ElementaryFile(EfTypeEnum.COUNTER, 10, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0B - Counter 2
        EF_COUNTER_2 = new ElementaryFile(EfTypeEnum.COUNTER, 11, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0C - Counter 3
        EF_COUNTER_3 = new ElementaryFile(EfTypeEnum.COUNTER, 12, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 0D - Counter 4
        EF_COUNTER_4 = new ElementaryFile(EfTypeEnum.COUNTER, 13, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_2);

        // EF 1D - AB Special Events
        EF_SPECIAL_EVENTS = new ElementaryFile(EfTypeEnum.LINEAR, 29, 1, 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    }

    /**
     * There is no all-counters file in this layout, so this returns null. Each of counters 1 to 4
     * is a separate COUNTER file.
     */
    @Override
    public ElementaryFile getEfAllCounters() {
        return null;
    }

    /**
     * The fields are private statics. A subclass with another layout cannot change these values
     * and must override each getter instead.
     */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    @Override
    public ElementaryFile getEfContracts() {
        return EF_CONTRACTS;
    }

    @Override
    public ElementaryFile getEfContractsExtension() {
        // The contracts extension is built with 1 as its third argument, where Corail and CD97-2
        // v2 use 4.
        return EF_CONTRACTS_EXTENSION;
    }

    @Override
    public ElementaryFile getEfContractsList() {
        return EF_CONTRACTS_LIST;
    }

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
        // The event log is built with 3 as its third argument, where Corail and CD97-2 v2 use 6.
        return EF_EVENT_LOG;
    }

    @Override
    public ElementaryFile getEfSpecialEvents() {
        // The special events file is built with 1 as its third argument, where the other layouts
        // use 3.
        return EF_SPECIAL_EVENTS;
    }

    @Override
    public StructureDescriptionEnum getStructureDescription() {
        // This is the layout tag reported to callers. It must stay in step with the values built
        // in the static block.
        return StructureDescriptionEnum.ABL_CD97_3;
    }

    /**
     * Counters 5 to 9 do not exist in this layout, so callers get null for each of them.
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
