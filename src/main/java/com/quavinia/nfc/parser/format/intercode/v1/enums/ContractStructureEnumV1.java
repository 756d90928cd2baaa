package com.quavinia.nfc.parser.format.intercode.v1.enums;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData00V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData01V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData03V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData04V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData0AV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData0BV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData10V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData11V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData12V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData15V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData17V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData40V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData41V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData42V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData43V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData50V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodePublicTransportContractV1;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;

/**
 * Enumeration of the different CONTRACT format knowed.
 */
public enum ContractStructureEnumV1 implements IContractStructureEnum {
    /**
     * Every public-transport entry shares IntercodePublicTransportContractV1 and differs only in
     * its data class. Keys are not contiguous (0x02, 0x05 to 0x09 and others have no entry), so a
     * code is not the same as ordinal().
     */
    INTERCODE_PUBLIC_TRANSPORT_00(0x00, IntercodePublicTransportContractV1.class, IntercodeContractData00V1.class),
    INTERCODE_PUBLIC_TRANSPORT_01(0x01, IntercodePublicTransportContractV1.class, IntercodeContractData01V1.class),
    INTERCODE_PUBLIC_TRANSPORT_03(0x03, IntercodePublicTransportContractV1.class, IntercodeContractData03V1.class),
    INTERCODE_PUBLIC_TRANSPORT_04(0x04, IntercodePublicTransportContractV1.class, IntercodeContractData04V1.class),
    INTERCODE_PUBLIC_TRANSPORT_0A(0x0A, IntercodePublicTransportContractV1.class, IntercodeContractData0AV1.class),
    INTERCODE_PUBLIC_TRANSPORT_0B(0x0B, IntercodePublicTransportContractV1.class, IntercodeContractData0BV1.class),
    INTERCODE_PUBLIC_TRANSPORT_10(0x10, IntercodePublicTransportContractV1.class, IntercodeContractData10V1.class),
    INTERCODE_PUBLIC_TRANSPORT_11(0x11, IntercodePublicTransportContractV1.class, IntercodeContractData11V1.class),
    INTERCODE_PUBLIC_TRANSPORT_12(0x12, IntercodePublicTransportContractV1.class, IntercodeContractData12V1.class),
    INTERCODE_PUBLIC_TRANSPORT_15(0x15, IntercodePublicTransportContractV1.class, IntercodeContractData15V1.class),
    INTERCODE_PUBLIC_TRANSPORT_17(0x17, IntercodePublicTransportContractV1.class, IntercodeContractData17V1.class),
    INTERCODE_PUBLIC_TRANSPORT_40(0x40, IntercodePublicTransportContractV1.class, IntercodeContractData40V1.class),
    INTERCODE_PUBLIC_TRANSPORT_41(0x41, IntercodePublicTransportContractV1.class, IntercodeContractData41V1.class),
    INTERCODE_PUBLIC_TRANSPORT_42(0x42, IntercodePublicTransportContractV1.class, IntercodeContractData42V1.class),
    INTERCODE_PUBLIC_TRANSPORT_43(0x43, IntercodePublicTransportContractV1.class, IntercodeContractData43V1.class),
    INTERCODE_PUBLIC_TRANSPORT_50(0x50, IntercodePublicTransportContractV1.class, IntercodeContractData50V1.class),

    /**
     * Built with the two-argument constructor, so this is the only entry whose
     * getClassContractData returns null. Code that instantiates the data class must handle that
     * case.
     */
    INTERCODE_CONTRACT_FF(0xFF, IntercodeContractFFV1.class);

    private final int key;
    private final Class<? extends IIntercodeContract> classContract;
    private final Class<? extends IIntercodeContractData> classContractData;

    /**
     * For structures with no separate contract data class; it passes null through to the full
     * constructor.
     */
    ContractStructureEnumV1(int key, Class<? extends IIntercodeContract> classContract) {
        this(key, classContract, null);
    }

    /**
     * Neither constructor checks that keys are unique. Adding an entry with an existing key gives
     * two constants with the same code.
     */
    ContractStructureEnumV1(int key, Class<? extends IIntercodeContract> classContract, Class<? extends IIntercodeContractData> classContractData) {
        this.key = key;
        this.classContract = classContract;
        this.classContractData = classContractData;
    }

    @Override
    public Class<? extends IIntercodeContract> getClassContract() {
        return classContract;
    }

    /**
     * Null for INTERCODE_CONTRACT_FF, non-null for every other entry.
     */
    @Override
    public Class<? extends IIntercodeContractData> getClassContractData() {
        return classContractData;
    }

    @Override
    public int getKey() {
        return key;
    }
}
