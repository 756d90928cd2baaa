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
 * File layout for the ABL_NAVIGO_2013 structure. It is the only layout here with a contracts
 * extension, and it has just four simulated counters.
 */
public final class AblStructureNavigo2013 extends AblAbstractStructure implements IAblStructure {

    private static final DedicatedFile DF = new DedicatedFile(SESSION_1, SESSION_3);

    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(LINEAR, 0x07, 1, 0x1D, ALWAYS, SESSION_1, NEVER);
    private static final ElementaryFile EF_EVENT_LOG = new ElementaryFile(CYCLIC, 0x08, 3, 0x1D, ALWAYS, SESSION_3, SESSION_3, SESSION_3);
    private static final ElementaryFile EF_CONTRACTS_LIST = new ElementaryFile(LINEAR, 0x1E, 1, 0x1D, ALWAYS, SESSION_3, NEVER);
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(LINEAR, 0x09, 4, 0x1D, ALWAYS, SESSION_2, SESSION_3);
    /**
     * The contracts extension takes 0x06, which Gtml1 uses for its contracts list. Its record
     * count of 4 matches the contracts file above it.
     */
    private static final ElementaryFile EF_CONTRACTS_EXTENSION = new ElementaryFile(LINEAR, 0x06, 4, 0x1D, ALWAYS, SESSION_2, SESSION_3);
    private static final ElementaryFile EF_ALL_COUNTERS = new ElementaryFile(COUNTER, 0x19, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    /**
     * Only counters 1 to 4 (0x0A to 0x0D) are defined here. Other layouts continue the run up to
     * 0x12.
     */
    private static final ElementaryFile EF_COUNTER_1 = new ElementaryFile(SIMULATED_COUNTER, 0x0A, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_2 = new ElementaryFile(SIMULATED_COUNTER, 0x0B, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_3 = new ElementaryFile(SIMULATED_COUNTER, 0x0C, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    private static final ElementaryFile EF_COUNTER_4 = new ElementaryFile(SIMULATED_COUNTER, 0x0D, 1, 0x1D, ALWAYS, SESSION_2, SESSION_3, SESSION_2);
    /**
     * Special events is declared with 3 as its third argument, where every other layout uses 1.
     */
    private static final ElementaryFile EF_SPECIAL_EVENTS = new ElementaryFile(LINEAR, 0x1D, 3, 0x1D, ALWAYS, SESSION_3, NEVER);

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

    @Override
    public ElementaryFile getEfContractsExtension() {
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

    /**
     * Counters 5 to 9 do not exist in this layout, so each of these getters returns null. Code
     * that walks all nine counters must skip the null entries.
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
     * This must stay ABL_NAVIGO_2013 so it matches the four-counter, with-extension definitions
     * above.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_NAVIGO_2013;
    }
}
