package com.quavinia.nfc.transverse.enums.container;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;

/**
 * Modality codes
 */
public enum ApplicationInstanceModalityEnum implements IDbCodeGenericEnum
{
	/**
	 * CREA
	 */
	CREATED("CREA"),
	/**
	 * PEND
	 */
	PENDING("PEND"),
	/**
	 * ACTI
	 */
	ACTIVE("ACTI"),
	/**
	 * INAC
	 */
	INACTIVE("INAC"),
	/**
	 * SUSP
	 */
	SUSPENDED("SUSP"),
	/**
	 * DELE
	 */
	DELETED("DELE");

	/**
	 * Four-character code stored in the database. Each code must stay unique so that a stored
	 * value identifies one modality.
	 */
	private final String dbCode;

	// CONSTRUCTOR

	ApplicationInstanceModalityEnum(final String dbCode)
	{
		this.dbCode = dbCode;
	}

	// GETTER - SETTER

	@Override
	public String getDbCode()
	{
		return dbCode;
	}
}
