package com.quavinia.nfc.ticketing.services.utils;

/**
 * Calypso instantiation constants
 */
public final class InstantiationConstants
{
	/** 20 - Calypso Instantiation IT */
	public static final short INSTANTIATION_IT = 20;
	/** 34 - Calypso Instantiation IT Pass */
	public static final short INSTANTIATION_IT_PASS = 34;
	/** 35 - Calypso Instantiation IT Ticket */
	public static final short INSTANTIATION_IT_TICKET = 35;

	/**
	 * Private constructor so this class, which holds only constants, cannot be instantiated.
	 */
	private InstantiationConstants()
	{
	}
}
