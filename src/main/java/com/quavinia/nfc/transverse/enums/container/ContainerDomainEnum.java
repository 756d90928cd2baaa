package com.quavinia.nfc.transverse.enums.container;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enum des dommaine de container
 */
public enum ContainerDomainEnum implements IKeyGenericEnum, IDbCodeGenericEnum
{
	/**
	 * Container Ticketing
	 */
	TICKETING(1, "TICK"),
	/**
	 * Container SNCF national
	 */
	SNCF_NATIONAL(2, "SN_N"),
	/**
	 * Container SNCF third party
	 */
	SNCF_THIRD_PARTY(3, "SN_T"),
	/**
	 * Other(s) container(s)
	 */
	OTHER(4, "OTHR");

	/**
	 * Key (Business)
	 */
	private final int key;
	/**
	 * Code (BDD)
	 */
	private final String dbCode;

	// CONSTRUCTOR

	ContainerDomainEnum(final int key, final String dbCode)
	{
		// key is the business value and dbCode the stored code. Both are distinct per constant,
		// and neither depends on the ordinal, so constants can be reordered.
		this.key = key;
		this.dbCode = dbCode;
	}

	// PUBLIC METHODS

	@Override
	public String getDbCode()
	{
		return dbCode;
	}

	@Override
	public int getKey()
	{
		return key;
	}
}
