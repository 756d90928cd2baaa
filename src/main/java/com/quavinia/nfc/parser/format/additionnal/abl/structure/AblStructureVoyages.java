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
 * File layout for the ABL_VOYAGES structure. Its elementary files match Gtml2 exactly, and only
 * the dedicated file differs. All definitions are shared static constants returned as-is by the
 * getters.
 */
public final class AblStructureVoyages extends AblAbstractStructure implements IAblStructure {

    /**
     * The second access mode is ALWAYS here. Gtml1, Gtml2 and Navigo2013 all pass SESSION_3.
     */
    private static final DedicatedFile DF = new DedicatedFile(SESSION_1, ALWAYS);

    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(LINEAR, 0x07, 1, 0x1D, ALWAYS, SESSION_1, NEVER);
    private static final ElementaryFile EF_EVENT_LOG = new ElementaryFile(CYCLIC, 0x08, 3, 0x1D, ALWAYS, SESSION_3, SESSION_3, SESSION_3);
    /**
     * The contracts list sits at 0x1E, as in Gtml2 and Navigo2013; Gtml1 uses 0x06.
     */
    private static final ElementaryFile EF_CONTRACTS_LIST = new ElementaryFile(LINEAR, 0x1E, 1, 0x1D, ALWAYS, SESSION_3, NEVER);
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(LINEAR, 0x09, 4, 0x1D, ALWAYS, SESSION_2, SESSION_3);
    /**
     * This file has four access modes ending in SESSION_2, unlike Gtml1 whose counter file ends in
     * NEVER.
     */
    private static final ElementaryFile EF_ALL_COUNTERS = new ElementaryFile(COUNTER, 0x19, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    /**
     * The nine simulated counters use consecutive second arguments, from 0x0A for counter 1 to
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
     * This layout has no contracts extension, so this getter returns null. Callers must check for
     * null before use.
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
    public ElementaryFile getEfEnvironmentAndHolder() { return EF_ENVIRONMENT_AND_HOLDER; }

    @Override
    public ElementaryFile getEfEventLog() {
        return EF_EVENT_LOG;
    }

    @Override
    public ElementaryFile getEfSpecialEvents() {
        return EF_SPECIAL_EVENTS;
    }

    /**
     * This must stay ABL_VOYAGES, distinct from the value returned by every other structure class.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_VOYAGES;
    }
}
