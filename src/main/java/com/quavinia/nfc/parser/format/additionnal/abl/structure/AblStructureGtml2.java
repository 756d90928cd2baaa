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
 * File layout for the ABL_GTML_V2 structure. The dedicated file and the elementary-file
 * definitions are static constants shared by every caller. Each getter always returns the same
 * instance.
 */
public final class AblStructureGtml2 extends AblAbstractStructure implements IAblStructure {

    /**
     * Same access modes as Gtml1 and Navigo2013; Voyages differs in the second mode.
     */
    private static final DedicatedFile DF = new DedicatedFile(SESSION_1, SESSION_3);

    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(LINEAR, 0x07, 1, 0x1D, ALWAYS, SESSION_1, NEVER);
    private static final ElementaryFile EF_EVENT_LOG = new ElementaryFile(CYCLIC, 0x08, 3, 0x1D, ALWAYS, SESSION_3, SESSION_3, SESSION_3);
    /**
     * The contracts list sits at 0x1E here, where Gtml1 uses 0x06. This is one of the few places
     * the two GTML layouts differ.
     */
    private static final ElementaryFile EF_CONTRACTS_LIST = new ElementaryFile(LINEAR, 0x1E, 1, 0x1D, ALWAYS, SESSION_3, NEVER);
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(LINEAR, 0x09, 4, 0x1D, ALWAYS, SESSION_2, SESSION_3);
    /**
     * This file has four access modes ending in SESSION_2, where Gtml1 has three ending in NEVER.
     * Keep this in mind when code reads these modes by position.
     */
    private static final ElementaryFile EF_ALL_COUNTERS = new ElementaryFile(COUNTER, 0x19, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    /**
     * The counters run consecutively from 0x0A (counter 1) to 0x12 (counter 9), identical to Gtml1
     * and Voyages.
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
     * No contracts extension exists in this layout, so this getter returns null. Callers must
     * handle the null case.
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
     * This must stay ABL_GTML_V2; the other structure classes each return a different value.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_GTML_V2;
    }
}
