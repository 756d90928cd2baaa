package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * CD97.2 v1 structure implement IAblStructure
 *
 *
 */
public final class AblStructureCD972v1 extends AblStructureCD972 implements IAblStructure {
	
    /**
     * Dedicated file
     */
    private static final DedicatedFile DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_3);

    /**
     * File in sfi 07
     */
    private static final ElementaryFile EF_ENVIRONMENT_AND_HOLDER = new ElementaryFile(EfTypeEnum.LINEAR, 0x07, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_1, AccessModeEnum.NEVER);

    /**
     * File in sfi 08
     */
    private static final ElementaryFile EF_EVENT_LOG = new ElementaryFile(EfTypeEnum.CYCLIC, 0x08, 6,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.SESSION_3,
            AccessModeEnum.SESSION_3);

    /**
     * File in sfi 1E
     */
    private static final ElementaryFile EF_CONTRACTS_LIST = new ElementaryFile(EfTypeEnum.LINEAR, 0x1E, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    /**
     * File in sfi 09
     */
    private static final ElementaryFile EF_CONTRACTS = new ElementaryFile(EfTypeEnum.LINEAR, 0x09, 4,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

    /**
     * File in sfi 06
     */
    private static final ElementaryFile EF_CONTRACTS_EXTENSION = new ElementaryFile(EfTypeEnum.LINEAR, 0x06, 4,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3);

    /**
     * File in sfi 0A
     */
    private static final ElementaryFile EF_COUNTER_1 = new ElementaryFile(EfTypeEnum.COUNTER, 0x0a, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3,
            AccessModeEnum.SESSION_2);

    /**
     * File in sfi 0B
     */
    private static final ElementaryFile EF_COUNTER_2 = new ElementaryFile(EfTypeEnum.COUNTER, 0x0b, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3,
            AccessModeEnum.SESSION_2);

    /**
     * File in sfi 0C
     */
    private static final ElementaryFile EF_COUNTER_3 = new ElementaryFile(EfTypeEnum.COUNTER, 0x0c, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3,
            AccessModeEnum.SESSION_2);

    /**
     * File in sfi 0D
     */
    private static final ElementaryFile EF_COUNTER_4 = new ElementaryFile(EfTypeEnum.COUNTER, 0x0d, 1,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3,
            AccessModeEnum.SESSION_2);

    /**
     * File in sfi 1D
     */
    private static final ElementaryFile EF_SPECIAL_EVENTS = new ElementaryFile(EfTypeEnum.LINEAR, 0x1d, 3,
            DEFAULT_FILE_SIZE, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_3, AccessModeEnum.NEVER);

    /**
     * All descriptors are static constants, so every instance returns the same shared objects, and
     * each one is built with DEFAULT_FILE_SIZE.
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
        return EF_EVENT_LOG;
    }

    @Override
    public ElementaryFile getEfSpecialEvents() {
        return EF_SPECIAL_EVENTS;
    }

    /**
     * generateGlobal reads this value through IAblStructure to label the generated DTO.
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.ABL_CD97_2_V1;
    }

	/**
	 * This structure defines no all-counters file and no counters 5 to 9. These getters always
	 * return null, so callers must check for it.
	 */
	@Override
	public ElementaryFile getEfAllCounters() {
		return null;
	}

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
