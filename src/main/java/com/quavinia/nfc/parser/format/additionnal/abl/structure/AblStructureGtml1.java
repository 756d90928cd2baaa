package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import static com.quavinia.nfc.transverse.enums.container.AccessModeEnum.ALWAYS;
import static com.quavinia.nfc.transverse.enums.container.AccessModeEnum.NEVER;
import static com.quavinia.nfc.transverse.enums.container.AccessModeEnum.SESSION_1;
import static com.quavinia.nfc.transverse.enums.container.AccessModeEnum.SESSION_2;
import static com.quavinia.nfc.transverse.enums.container.AccessModeEnum.SESSION_3;
import static com.quavinia.nfc.transverse.enums.container.EfTypeEnum.COUNTER;
import static com.quavinia.nfc.transverse.enums.container.EfTypeEnum.CYCLIC;
import static com.quavinia.nfc.transverse.enums.container.EfTypeEnum.LINEAR;
import static com.quavinia.nfc.transverse.enums.container.EfTypeEnum.SIMULATED_COUNTER;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

/**
 * File layout for the ABL_GTML_V1 structure. It holds one dedicated file and fixed elementary-file
 * definitions, all kept as static constants. Every getter call returns the same shared instance
 * rather than a new object.
 */
public final class AblStructureGtml1 extends AblAbstractStructure implements IAblStructure {

    /**
     * The dedicated file takes SESSION_1 and SESSION_3, the same as Gtml2 and Navigo2013; only
     * Voyages passes ALWAYS as the second mode.
     */
    private static final DedicatedFile DF = new DedicatedFile(SESSION_1, SESSION_3);

    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(LINEAR, 0x07, 1, 0x1D, ALWAYS, SESSION_1, NEVER);
    private static final ElementaryFile EF_EVENT_LOG = new ElementaryFile(CYCLIC, 0x08, 3, 0x1D, ALWAYS, SESSION_3, SESSION_3, SESSION_3);
    /**
     * This layout places the contracts list at 0x06, while Gtml2, Navigo2013 and Voyages use 0x1E.
     * Navigo2013 gives 0x06 to its contracts extension instead, so the layouts cannot be swapped.
     */
    private static final ElementaryFile EF_CONTRACTS_LIST = new ElementaryFile(LINEAR, 0x06, 1, 0x1D, ALWAYS, SESSION_3, NEVER);
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(LINEAR, 0x09, 4, 0x1D, ALWAYS, SESSION_2, SESSION_3);
    /**
     * This file has only three access modes, ending in NEVER. The other layouts give the counter
     * file four (ALWAYS, SESSION_2, SESSION_3, SESSION_2).
     */
    private static final ElementaryFile EF_ALL_COUNTERS = new ElementaryFile(COUNTER, 0x19, 1, 0x1D, ALWAYS, SESSION_2, NEVER);
    /**
     * The nine simulated counters take consecutive second arguments, from 0x0A for counter 1 up to
     * 0x12 for counter 9.
     */
    private static final ElementaryFile EF_COUNTER_1 = new ElementaryFile(SIMULATED_COUNTER, 0x0A, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_2 = new ElementaryFile(SIMULATED_COUNTER, 0x0B, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_3 = new ElementaryFile(SIMULATED_COUNTER, 0x0C, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_4 = new ElementaryFile(SIMULATED_COUNTER, 0x0D, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_5 = new ElementaryFile(SIMULATED_COUNTER, 0x0E, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_6 = new ElementaryFile(SIMULATED_COUNTER, 0x0F, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_7 = new ElementaryFile(SIMULATED_COUNTER, 0x10, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_8 = new ElementaryFile(SIMULATED_COUNTER, 0x11, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_9 = new ElementaryFile(SIMULATED_COUNTER, 0x12, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_SPECIAL_EVENTS = new ElementaryFile(LINEAR, 0x1D, 1, 0x1D, ALWAYS, SESSION_3, NEVER);

    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    @Override
    public ElementaryFile getEfAllCounters() {
        return EF_ALL_COUNTERS;
    }

    @Override
    public ElementaryFile getEfContracts() {
        return EF_CONTRACTS;
    }

    /**
     * This layout defines no contracts extension file. Callers get null and must check for it
     * before dereferencing.
     */
    @Override
    public ElementaryFile getEfContractsExtension() {
        return null;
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
    public ElementaryFile getEfCounter5() {
        return EF_COUNTER_5;
    }

    @Override
    public ElementaryFile getEfCounter6() {
        return EF_COUNTER_6;
    }

    @Override
    public ElementaryFile getEfCounter7() {
        return EF_COUNTER_7;
    }

    @Override
    public ElementaryFile getEfCounter8() {
        return EF_COUNTER_8;
    }

    @Override
    public ElementaryFile getEfCounter9() {
        return EF_COUNTER_9;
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

    /**
     * Each structure class returns its own description value. This one must stay ABL_GTML_V1 so it
     * matches the definitions above.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_GTML_V1;
    }
}
