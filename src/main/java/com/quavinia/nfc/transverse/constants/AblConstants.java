package com.quavinia.nfc.transverse.constants;

/**
 * Constants related to ABL.
 */
public final class AblConstants
{
	/** Access mode key never */
	public static final int ACCESS_MODE_KEY_NEVER = 0;
	/** Access mode key PIN */
	public static final int ACCESS_MODE_KEY_PIN = 1;
	/** Access mode key confidential number 1 */
	public static final int ACCESS_MODE_KEY_CONFIDENTIAL = 20;
	/** Access mode key confidential and PIN */
	public static final int ACCESS_MODE_KEY_CONFIDENTIAL_AND_PIN = 21;
	/** Access mode key session rev 2 */
	public static final int ACCESS_MODE_KEY_SESSION_REV_2 = 18;
	/** Access mode key session rev 3 */
	public static final int ACCESS_MODE_KEY_SESSION_REV_3 = 16;
	/** Access mode key always */
	public static final int ACCESS_MODE_KEY_ALWAYS = 31;

	/** Access mode key unknown */
	public static final int ACCESS_MODE_KEY_UNKNOWN = -1;

	/**
	 * SFIE_SpecialEvents
	 */
	public static final int SFI_SPECIAL_EVENTS = 0x1d;

	/**
	 * SFIE_LatestContracts_Ext
	 */
	public static final int SFI_CONTRACTS_EXTENSION = 0x06;

	/**
	 * SFIE_EnvironmentAndHolder
	 */
	public static final int SFI_ENVIRONMENT_AND_HOLDER = 0x07;

	/**
	 * CFIE_TransportJourneyAndSpecialEvents
	 */
	public static final int SFI_TRANSPORT_JOURNEY_AND_SPECIAL_EVENTS = 0x08;

	/**
	 * SFIE_LatestContracts
	 */
	public static final int SFI_CONTRACTS = 0x09;

	/**
	 * SFIE_BestContracts
	 */
	public static final int SFI_BEST_CONTRACTS = 0x1e;

	/**
	 * SFIE_Counter_A
	 */
	public static final int SFI_COUNTER_A = 0x0a;

	/**
	 * SFIE_Counter_B
	 */
	public static final int SFI_COUNTER_B = 0x0b;

	/**
	 * SFIE_Counter_C
	 */
	public static final int SFI_COUNTER_C = 0x0c;

	/**
	 * SFIE_Counter_D
	 */
	public static final int SFI_COUNTER_D = 0x0d;

	/**
	 * SFIE_AllCounters
	 */
	public static final int SFI_ALL_COUNTERS = 0x19;

	/**
	 * Number of events in Special Events Log
	 */
	public static final int EVENTS_SIZE = 3;

	/**
	 * Number of records in Contracts List
	 */
	public static final int CONTRACTS_SIZE = 4;

	/**
	 * Number of records in a counters file.
	 */
	public static final int COUNTER_SIZE = 3;

	/**
	 * Record size
	 */
	public static final int RECORD_SIZE = 29;

	/**
	 * The ACCESS_MODE_KEY_* values are the case labels of AccessModeEnum.parse, so they must stay
	 * distinct compile-time constants, or that switch no longer compiles. Session rev 2 (18) and
	 * rev 3 (16) both lead to a SESSION_n mode, chosen by the flags byte. Private constructor:
	 * constants only.
	 */
	private AblConstants()
	{
	}
}
