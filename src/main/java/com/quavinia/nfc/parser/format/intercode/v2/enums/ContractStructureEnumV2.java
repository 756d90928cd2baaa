package com.quavinia.nfc.parser.format.intercode.v2.enums;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData00V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData01V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData03V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData04V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData0AV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData0BV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData10V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData11V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData12V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData15V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData17V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData40V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData41V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData42V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData43V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData46V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData50V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;

/**
 * Enum des differents contrats possible
 *
 */
public enum ContractStructureEnumV2 implements IContractStructureEnum {
	/**
	 * Every public transport entry shares IntercodePublicTransportContractV2. Only the data class
	 * changes with the key, and the key matches the hex suffix of the constant name. To add a
	 * structure code, add an entry here with its own data class.
	 */
	INTERCODE_PUBLIC_TRANSPORT_00(0x00, IntercodePublicTransportContractV2.class, IntercodeContractData00V2.class),
	INTERCODE_PUBLIC_TRANSPORT_01(0x01, IntercodePublicTransportContractV2.class, IntercodeContractData01V2.class),
	INTERCODE_PUBLIC_TRANSPORT_03(0x03, IntercodePublicTransportContractV2.class, IntercodeContractData03V2.class),
	INTERCODE_PUBLIC_TRANSPORT_04(0x04, IntercodePublicTransportContractV2.class, IntercodeContractData04V2.class),
	INTERCODE_PUBLIC_TRANSPORT_0A(0x0A, IntercodePublicTransportContractV2.class, IntercodeContractData0AV2.class),
	INTERCODE_PUBLIC_TRANSPORT_0B(0x0B, IntercodePublicTransportContractV2.class, IntercodeContractData0BV2.class),
	INTERCODE_PUBLIC_TRANSPORT_10(0x10, IntercodePublicTransportContractV2.class, IntercodeContractData10V2.class),
	INTERCODE_PUBLIC_TRANSPORT_11(0x11, IntercodePublicTransportContractV2.class, IntercodeContractData11V2.class),
	INTERCODE_PUBLIC_TRANSPORT_12(0x12, IntercodePublicTransportContractV2.class, IntercodeContractData12V2.class),
	INTERCODE_PUBLIC_TRANSPORT_15(0x15, IntercodePublicTransportContractV2.class, IntercodeContractData15V2.class),
	INTERCODE_PUBLIC_TRANSPORT_17(0x17, IntercodePublicTransportContractV2.class, IntercodeContractData17V2.class),
	INTERCODE_PUBLIC_TRANSPORT_20(0x20, IntercodePublicTransportContractV2.class, IntercodeContractData20V2.class),
	INTERCODE_PUBLIC_TRANSPORT_21(0x21, IntercodePublicTransportContractV2.class, IntercodeContractData21V2.class),
	INTERCODE_PUBLIC_TRANSPORT_40(0x40, IntercodePublicTransportContractV2.class, IntercodeContractData40V2.class),
	INTERCODE_PUBLIC_TRANSPORT_41(0x41, IntercodePublicTransportContractV2.class, IntercodeContractData41V2.class),
	INTERCODE_PUBLIC_TRANSPORT_42(0x42, IntercodePublicTransportContractV2.class, IntercodeContractData42V2.class),
	INTERCODE_PUBLIC_TRANSPORT_43(0x43, IntercodePublicTransportContractV2.class, IntercodeContractData43V2.class),
	INTERCODE_PUBLIC_TRANSPORT_46(0x46, IntercodePublicTransportContractV2.class, IntercodeContractData46V2.class),
	INTERCODE_PUBLIC_TRANSPORT_50(0x50, IntercodePublicTransportContractV2.class, IntercodeContractData50V2.class),
	/**
	 * Built with the two-argument constructor, so classContractData is null for this entry.
	 */
	INTERCODE_CONTRACT_FF(0xFF, IntercodeContractFFV2.class);

	private final int key;
	private final Class<? extends IIntercodeContract> classContract;
	private final Class<? extends IIntercodeContractData> classContractData;

	/**
	 * Used for structures that have no data class. It delegates with a null data class.
	 */
	ContractStructureEnumV2(int key, Class<? extends IIntercodeContract> classContract) {
		this(key, classContract, null);
	}

	ContractStructureEnumV2(int key, Class<? extends IIntercodeContract> classContract, Class<? extends IIntercodeContractData> classContractData) {
		this.key = key;
		this.classContract = classContract;
		this.classContractData = classContractData;
	}

	@Override
	public Class<? extends IIntercodeContract> getClassContract() {
		return classContract;
	}

	/**
	 * Returns null for INTERCODE_CONTRACT_FF, so callers must check for null before using the
	 * result to create a data object.
	 */
	@Override
	public Class<? extends IIntercodeContractData> getClassContractData() {
		return classContractData;
	}

	/**
	 * Each constant has its own key, so a lookup by key finds at most one structure.
	 */
	@Override
	public int getKey() {
		return this.key;
	}

}
